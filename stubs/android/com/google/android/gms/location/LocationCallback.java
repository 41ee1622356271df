// Stand-in for Play services' LocationCallback: the real fused location service can't be had here;
// same callback shape, overridden by the app.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
