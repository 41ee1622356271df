// Stand-in for Google Maps' OnMapReadyCallback: the real Maps SDK can't be had here; same callback shape.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
