// Stand-in for Google Maps' CameraUpdateFactory: the real renderer can't be had here; makes the
// plain CameraUpdate this stand-in GoogleMap understands.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
