/*
 * Drives a signed-in user past cam01 on the map screen. drive broadcasts one position per second
 * at 15 m/s, as LocationUpdatesService would, and advances the clock between positions. The tests
 * check the alert panel's speed limit and distance, vibration, sound clip, when the alert clears
 * and fires again, offline use of the stored cameras, the payment check and the map buttons.
 */
package com.app.roadradar.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityMapBinding;
import com.app.roadradar.db.DBManager;
import com.app.roadradar.ui.home.HomeActivity;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Driving with the map. */
public class MapDriveTest extends DriveBase {

    /**
     * Set by open(); the assertion helpers read it, so they need a map opened first.
     */
    private ActivityMapBinding ui;

    private MapActivity open() {
        MapActivity map = openMap();
        ui = binding(map);
        return map;
    }

    private boolean alertShown() {
        return ui.linearNotification.getVisibility() == View.VISIBLE;
    }

    private static int metres(TextView distance) {
        // Distance texts look like "400 m".
        return Integer.parseInt(distance.getText().toString().replace(" m", ""));
    }

    private static int clip() {
        // The raw resource loaded into the map's static media player.
        return shadowOf(MapActivity.mediaPlayer).getSourceResId();
    }

    /** Offline mode, with no network either. */
    private static void offline() {
        // Sets the offline preference and also leaves no active network, so no request can be
        // sent.
        PreferenceKeeper.getInstance().setOffline(true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Drives on, one fix a second. */
    private void drive(double... metresSouth) {
        for (double m : metresSouth) {
            broadcast(fix(m, 15));
            second();
        }
    }

    @Test
    public void paidDriverSeesTheCamerasAndIsWarnedOfCam01() throws Exception {
        signIn(true);
        PreferenceKeeper.getInstance().setVolumeNumber("03");
        MapActivity map = open();
        assertEquals(8, DBManager.getLocationAllData().size());

        broadcast(fix(400, 15));
        assertTrue(alertShown());
        assertEquals("60", ui.includeNotification.tvSpeedLimit.getText().toString());
        // A tolerance of 2 m covers the rounded metres-per-degree used to place positions.
        assertEquals(400, metres(ui.includeNotification.tvDistance), 2);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // Volume "03" selects _new_beep_3 and a 500 ms vibration.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertEquals(R.raw._new_beep_3, clip());
        assertTrue(MapActivity.mediaPlayer.isPlaying());

        int last = metres(ui.includeNotification.tvDistance);
        // Positions at 385, 370, 355 and 340 m; each must show a smaller distance than the one
        // before.
        for (int m = 385; m >= 340; m -= 15) {
            drive(m);
            int now = metres(ui.includeNotification.tvDistance);
            assertEquals(m, now, 2);
            assertTrue(now < last);
            last = now;
        }

        // At 10 m the distance reads 0; the panel is still shown four seconds later and is gone
        // after the fifth.
        drive(10);
        assertEquals("0 m", ui.includeNotification.tvDistance.getText().toString());
        seconds(4);
        assertTrue(alertShown());
        second();
        assertEquals(View.GONE, ui.linearNotification.getVisibility());
        assertFalse("the paid plan passes the profile check", map.isFinishing());
    }

    @Test
    public void offlineTheCamerasComeFromTheDatabase() throws Exception {
        signIn(true);
        open();
        mapScreen.pause().stop().destroy();
        // Requests logged by the first, online opening; the offline opening must add none.
        int requests = server.log.size();

        offline();
        open();
        broadcast(fix(400, 15));
        assertTrue(alertShown());
        assertEquals("no request offline", requests, server.log.size());
    }

    @Test
    public void alertRangeAndFiringAgainOnlyAfterLeavingIt() throws Exception {
        signIn(true);
        open();
        // 600 m lies beyond the default alert range but inside 700.
        drive(600);
        assertFalse(alertShown());
        PreferenceKeeper.getInstance().setDistance(700);
        drive(600);
        assertTrue(alertShown());

        // Negative metres are north of cam01, so the car has passed the camera and keeps driving
        // away from it.
        drive(300, 10, -50);
        seconds(5);
        drive(-100, -200);
        assertFalse("cam01 fired already", alertShown());

        PreferenceKeeper.getInstance().setDistance(500);
        PreferenceKeeper.getInstance().setVolume(true);
        PreferenceKeeper.getInstance().setInstruction(1);
        // 600 m north is beyond the 500 m range, and coming back to 400 m fires the alert again,
        // now playing _eng.
        drive(-600, -400);
        assertTrue("out of range and back", alertShown());
        assertEquals(R.raw._eng, clip());
    }

    @Test
    public void movingAwayClearsTheAlert() throws Exception {
        signIn(true);
        open();
        // Seven positions 5 m apart move away from the camera; the next one, at 335, clears the
        // distance.
        drive(300, 305, 310, 315, 320, 325, 330);
        assertEquals(330, metres(ui.includeNotification.tvDistance), 2);
        drive(335);
        assertEquals("seven growing ticks", "0 m", ui.includeNotification.tvDistance.getText().toString());
        seconds(5);
        assertFalse(alertShown());

        drive(-600, -300);
        assertTrue(alertShown());
        // A single 12 m step away from the camera also clears the distance.
        drive(-312);
        assertEquals("one 12 m jump", "0 m", ui.includeNotification.tvDistance.getText().toString());
        seconds(5);
        assertFalse(alertShown());
    }

    @Test
    public void theAlertFollowsItsCameraWhenAnotherComesNearer() throws Exception {
        signIn(true);
        offline();
        // Cameras at 0 and 900 m: at 445 m the first is 445 m away and the second 455 m, so the 40
        // limit shows.
        DBManager.insertActivityDB(Arrays.asList(camera("first", "40", 0), camera("second", "80", 900)));
        ui = binding(openMap(2));
        drive(445);
        assertEquals("40", ui.includeNotification.tvSpeedLimit.getText().toString());
        // At 455 m the second camera is only 445 m away, yet the alert keeps the first one's
        // distance.
        drive(450, 455);
        assertEquals("still the distance to the first", 455, metres(ui.includeNotification.tvDistance), 2);
    }

    @Test
    public void unpaidDriverIsSentToPayment() throws Exception {
        signIn(false);
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        // A first position is supplied; the map then finishes and opens the payment screen for the
        // unpaid user.
        gps(fix(3000, 0));
        await(map::isFinishing);
        follow(map, PaymentActivity.class);
    }

    @Test
    public void mapControls() throws Exception {
        signIn(true);
        MapActivity map = open();
        GoogleMap googleMap = map(map);
        // Each click switches between satellite and normal map types.
        ui.ivMapType.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        ui.ivMapType.performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, googleMap.getMapType());

        broadcast(fix(2000, 15));
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(0, 0), 5)));
        // After moving the camera to 0,0, the current-point button recentres it on the last
        // broadcast position.
        ui.ivCurrentPoint.performClick();
        assertEquals(fix(2000, 15).getLatitude(), googleMap.getCameraPosition().target.latitude, 1e-9);

        ui.ivPlayVdo.performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        ui.linearSetting.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());

        // The zoom recorded after the screen is destroyed must not change over the next five
        // seconds.
        mapScreen.pause().stop().destroy();
        float zoom = googleMap.getCameraPosition().zoom;
        seconds(5);
        assertEquals("no zooming once the screen is gone", zoom, googleMap.getCameraPosition().zoom, 0);
    }
}
