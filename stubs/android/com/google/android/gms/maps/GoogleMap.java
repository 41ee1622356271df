// Stand-in for Google Maps' GoogleMap: the real renderer can't be had here; this keeps the settings,
// camera position and markers the app sets, so a test can read them back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private OnCameraIdleListener onCameraIdleListener;
    private boolean trafficEnabled, buildingsEnabled, indoorEnabled;
    private int mapType = MAP_TYPE_NORMAL;

    public GoogleMap() {
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }

    public void setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; }

    public void setMapType(int type) { mapType = type; }

    public int getMapType() { return mapType; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The markers still on the map, oldest first. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    public void moveCamera(CameraUpdate update) { setCamera(update); }

    /** No animation here: the camera jumps to the new position at once. */
    public void animateCamera(CameraUpdate update) { setCamera(update); }

    private void setCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }
}
