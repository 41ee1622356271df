/*
 * Single-method callback through which a Location is handed to a listener.
 */
package com.app.roadradar.service;

import android.location.Location;

public interface DataCallback {
    void fetchData(Location location);
}
