package com.app.roadradar.drive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.roadradar.AppTest;
import com.app.roadradar.R;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.Arrays;

/** A signed-in driver, the map screen and fixes on the road south of cam01 (stubs/server/cameras.csv). */
abstract class DriveBase extends AppTest {
    static final double CAM01_LAT = 28.5672, CAM01_LNG = 77.2090;
    /** Metres per degree of latitude here, so a fix placed n metres south is about n metres away. */
    static final double M_PER_DEG = 110_860;

    ActivityController<MapActivity> mapScreen;

    /** Signs up on the server, pays when asked, and stores the session as the app does after login. */
    static void signIn(boolean paid) throws Exception {
        UserProfile profile = registerUser(newEmail(), "secret12");
        if (paid) {
            post("plan/payment", profile.accessToken, "planId=yearly&transactionId=t1&purchaseTime=" + System.currentTimeMillis());
            profile.user.paymentExpired = 1;
        }
        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        keeper.setAccessToken(profile.accessToken);
        keeper.setUserLoggedIn(true);
        keeper.saveUserInfo(profile.user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the map and gives it its first GPS fix, far from any camera, then waits for the camera markers. */
    MapActivity openMap() {
        return openMap(8);
    }

    MapActivity openMap(int expectedCameras) {
        mapScreen = Robolectric.buildActivity(MapActivity.class).setup();
        gps(fix(3000, 0));
        await(() -> cameraMarkers(mapScreen.get()) == expectedCameras);
        return mapScreen.get();
    }

    /** A fix the given metres south of cam01, driving north at the given speed. */
    static Location fix(double metresSouth, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(CAM01_LAT - metresSouth / M_PER_DEG);
        location.setLongitude(CAM01_LNG);
        location.setSpeed(speed);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** A camera the given metres south of cam01. */
    static UserLocation camera(String id, String limit, double metresSouth) {
        UserLocation camera = new UserLocation();
        camera.locationId = id;
        camera.location = id;
        camera.speedLimit = limit;
        camera.geoLocation = Arrays.asList((float) CAM01_LNG, (float) fix(metresSouth, 0).getLatitude());
        return camera;
    }

    static void gps(Location location) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        idle();
    }

    /** A fix as LocationUpdatesService broadcasts it. */
    static void broadcast(Location location) {
        Intent intent = new Intent("com.app.roadradar.service_data_speed").putExtra("map_data", location);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        idle();
    }

    /** A second passes: the alert loops tick. */
    static void second() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    /** The next service the app started of the given class (earlier ones of other classes are skipped). */
    static Intent started(Class<?> service) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(service.getName())) return next;
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    static void forgetStartsAndStops() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedService() != null) ;
        while (app.getNextStoppedService() != null) ;
    }

    static GoogleMap map(MapActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    static long cameraMarkers(MapActivity activity) {
        return map(activity).getMarkers().stream().map(Marker::getTitle).filter(t -> t != null).count();
    }
}
