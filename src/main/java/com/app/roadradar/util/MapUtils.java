/*
 * Puts a marker at the last location saved in preferences and centres the map on it.
 */
package com.app.roadradar.util;

import android.text.TextUtils;

import com.app.roadradar.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapUtils {

    /**
     * A new marker is added on each successful call and returned. The marker passed in is returned
     * unchanged when the map is null or either saved coordinate is empty. Both strings must parse
     * as doubles, or parseDouble throws.
     */
    public static Marker setLastLocationOnMap(Marker locationMarker, GoogleMap googleMap) {
        if(googleMap != null){
            String lat = PreferenceKeeper.getInstance().getLat();
            String lng = PreferenceKeeper.getInstance().getLng();
            if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_icon));
                // adding marker
                locationMarker = googleMap.addMarker(markerOptions);
                // moveCamera jumps without animation, here to zoom level 16.
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, 16)));
            }
        }
        return locationMarker;
    }
}
