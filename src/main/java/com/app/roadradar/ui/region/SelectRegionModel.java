/*
 * Empty class; SelectYourRegionActivity uses it only as a list type.
 */
package com.app.roadradar.ui.region;

public class SelectRegionModel {
}
