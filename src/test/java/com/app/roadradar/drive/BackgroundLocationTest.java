/*
 * Checks location work done outside the map screen. LocationUpdatesService runs in the foreground,
 * passes GPS positions to the open map and PreferenceKeeper, and notifies when a camera is
 * detected. A repeating alarm's receiver restarts the location and overlay services only while
 * SplashActivity.FIRE_KILL_MODE is set.
 */
package com.app.roadradar.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.app.roadradar.databinding.ActivityMapBinding;
import com.app.roadradar.overlay.ResizeService;
import com.app.roadradar.receiver.LocationUpdateAlarmReceiver;
import com.app.roadradar.service.LocationUpdatesService;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.splash.SplashActivity;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

/** Background location. */
public class BackgroundLocationTest extends DriveBase {

    @Test
    public void theLocationServiceFeedsTheMap() throws Exception {
        signIn(true);
        ActivityMapBinding ui = binding(openMap());
        // The service is built from the intent the app itself started, then started once, so it
        // runs in the foreground.
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class, started(LocationUpdatesService.class))
                .create().startCommand(0, 1).get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("RoadRadar", foreground.extras.getString(Notification.EXTRA_TITLE));

        // 400 m south of cam01 at 10 m/s; the map shows 36 because 10 m/s times 3.6 is 36 km/h.
        gps(fix(400, 10));
        assertEquals("36", ui.tvSpeed.getText().toString());
        assertEquals(String.valueOf(fix(400, 10).getLatitude()), PreferenceKeeper.getInstance().getLat());
        assertEquals(String.valueOf(fix(400, 10).getLongitude()), PreferenceKeeper.getInstance().getLng());
        // Two seconds pass, then a position 20 m nearer gives the notification its detection text.
        seconds(2);
        gps(fix(380, 10));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification latest = shadowOf(notifications).getNotification(shadowOf(service).getLastForegroundNotificationId());
        assertTrue(latest.extras.getString(Notification.EXTRA_TEXT).endsWith(" #Speed Camera Detected"));
    }

    /** The host's part: the alarm goes off and its broadcast reaches the receiver it names. */
    private static void fire(ShadowAlarmManager alarms) {
        // The alarm's PendingIntent must name LocationUpdateAlarmReceiver; the receiver is then
        // called directly with that intent.
        Intent alarm = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(LocationUpdateAlarmReceiver.class.getName(), alarm.getComponent().getClassName());
        new LocationUpdateAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
    }

    @Test
    public void theAlarmRestartsTheServicesOnlyInFireKillMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowSettings.setCanDrawOverlays(true);
        SplashActivity.FIRE_KILL_MODE = true;
        // Schedules the alarm that fire() below delivers.
        LocationUpdateAlarmReceiver.startAlarm(app);
        long now = System.currentTimeMillis();
        fire(alarms);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // After firing, exactly one alarm is set again, ten minutes (600000 ms) ahead, within one
        // second.
        assertEquals(now + 600_000, alarms.peekNextScheduledAlarm().triggerAtTime, 1000);
        Intent location = started(LocationUpdatesService.class);
        started(ResizeService.class);
        // The first service stopped is the location service whose start was just seen.
        assertEquals(location.getComponent(), shadowOf(app).getNextStoppedService().getComponent());

        SplashActivity.FIRE_KILL_MODE = false;
        // Clears the recorded starts and stops, so the checks below see only what the second
        // firing does.
        forgetStartsAndStops();
        fire(alarms);
        // With the mode off, firing sets no new alarm and starts no service.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());

        LocationUpdateAlarmReceiver.startAlarm(app);
        signIn(true);
        Robolectric.buildActivity(MapActivity.class).setup();
        // The map being resumed cancels an alarm that was set before it.
        assertTrue("the map's resume cancels it", alarms.getScheduledAlarms().isEmpty());
    }
}
