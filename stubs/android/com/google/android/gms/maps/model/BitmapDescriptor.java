// Stand-in for Google Maps' BitmapDescriptor: the real renderer can't be had here; holds the
// drawable resource id the icon was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() { return resourceId; }
}
