/*
 * Two callbacks for the home key, one for a short press and one for a long press.
 */
package com.app.roadradar.callback;

public interface OnHomePressedListener {
    void onHomePressed();

    void onHomeLongPressed();
}
