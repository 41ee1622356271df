package com.app.roadradar.base;

/**
 * Which list a bottom sheet shows; passed back with each tapped row.
 */
public enum BottomSheetType {
    AUDIO, BEEP, VOLUME, DISTANCE, REGION
}
