/*
 * Wraps a response whose JSON key Activites holds the UserLocation list, plus a message.
 */
package com.app.roadradar.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLocationResponse implements Serializable {

    @SerializedName("Activites")
    public List<UserLocation> userLocations;
    public String message;

}
