// Stand-in for SmartLocation's OnLocationUpdatedListener: the library isn't served anywhere; same
// callback shape.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
