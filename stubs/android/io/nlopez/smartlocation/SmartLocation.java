// Stand-in for the SmartLocation library: it isn't served anywhere; this runs on Android's
// LocationManager. Only one start() listener is live process-wide: a new start() replaces the old.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

public class SmartLocation {
    private final Context context;

    private SmartLocation(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static class LocationControl {
        private static LocationManager activeManager;
        private static LocationListener activeListener;

        private final Context context;

        LocationControl(Context context) {
            this.context = context;
        }

        /** Ends the updates that start() began. */
        public void stop() {
            synchronized (LocationControl.class) {
                if (activeManager != null) activeManager.removeUpdates(activeListener);
                activeManager = null;
                activeListener = null;
            }
        }

        public LocationState state() {
            return new LocationState(context);
        }

        /** GPS fixes about once a second on the main looper; without permission, no updates. */
        public void start(final OnLocationUpdatedListener listener) {
            LocationManager manager = locationManager(context);
            LocationListener locationListener = listener::onLocationUpdated;
            synchronized (LocationControl.class) {
                stop();
                try {
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper());
                    activeManager = manager;
                    activeListener = locationListener;
                } catch (SecurityException noPermission) {
                    // No location permission: no updates, as the library does.
                }
            }
        }
    }

    public static class LocationState {
        private final Context context;

        LocationState(Context context) {
            this.context = context;
        }

        public boolean locationServicesEnabled() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return locationManager(context).isLocationEnabled();
            return isAnyProviderAvailable();
        }

        public boolean isAnyProviderAvailable() {
            LocationManager manager = locationManager(context);
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        public boolean isGpsAvailable() {
            return locationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}
