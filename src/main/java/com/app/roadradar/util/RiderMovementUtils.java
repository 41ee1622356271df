/*
 * Finds the camera location closest to the rider and measures distance to it, with distances in
 * meters from AppUtil.distanceInMeter. A caller can store the distance from getDisFromNearestCam
 * and compare it with the next one through isRiderMovingAwayFromCam.
 */
package com.app.roadradar.util;

import android.location.Location;

import com.app.roadradar.ui.home.model.UserLocation;

import java.util.ArrayList;
import java.util.List;

public class RiderMovementUtils {

    public static UserLocation getNearestCam(ArrayList<UserLocation> locations, Location riderLocation) {
        // Cameras 200000 m or more away are never selected, so the result is null for an empty
        // list or when every entry is that far away.
        float minDistance = 200000;
        UserLocation nearestCam = null;
        for (UserLocation location : locations) {
            if (location != null) {
                // geoLocation holds [longitude, latitude]
                List<Float> geoLocation = location.geoLocation;
                // Skips entries without both coordinates. Index 1 is passed as latitude and index
                // 0 as longitude.
                if (geoLocation != null && geoLocation.size() > 1) {
                    float nearestCamDis = AppUtil.distanceInMeter(geoLocation.get(1),
                            geoLocation.get(0),
                            riderLocation.getLatitude(),
                            riderLocation.getLongitude());
                    // The comparison is strict, so on a tie the earlier entry in the list is kept.
                    if (nearestCamDis < minDistance) {
                        minDistance = nearestCamDis;
                        nearestCam = location;
                    }
                }
            }
        }
        return nearestCam;
    }

    public static float getDisFromNearestCam(UserLocation nearestCam, Location riderLocation) {
        // Expects a non-null camera whose geoLocation has at least two entries, in the same order
        // getNearestCam reads them.
        return AppUtil.distanceInMeter(nearestCam.geoLocation.get(1),
                nearestCam.geoLocation.get(0),
                riderLocation.getLatitude(),
                riderLocation.getLongitude());
    }


    public static boolean isRiderMovingAwayFromCam(float previousDis, float currentDis) {
        // Equal distances count as not moving away. For example, 120 m then 135 m returns true,
        // and 135 m then 120 m returns false.
        return previousDis < currentDis;
    }

    public static void showAlertNotification() {

    }

    public static void hideAlertNotification() {

    }


}
