// Stand-in for Play services' GeofenceStatusCodes: the real location library can't be had here;
// only the codes the app switches on.
package com.google.android.gms.location;

public final class GeofenceStatusCodes {
    public static final int GEOFENCE_NOT_AVAILABLE = 1000, GEOFENCE_TOO_MANY_GEOFENCES = 1001,
            GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    private GeofenceStatusCodes() {
    }
}
