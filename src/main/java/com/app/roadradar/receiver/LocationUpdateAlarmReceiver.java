/*
 * Keeps the location service and overlay running by means of an alarm that renews itself.
 * startAlarm schedules a broadcast to this receiver ten minutes ahead. While
 * SplashActivity.FIRE_KILL_MODE is true, each delivery schedules the next alarm and restarts
 * LocationUpdatesService, plus ResizeService when overlay permission is granted. When the flag is
 * false, a delivery cancels the alarm instead, which ends the cycle. onReceive, startAlarm and
 * cancelAlarm all build the PendingIntent the same way (an explicit intent to this class with
 * request code 0), so the system treats them as one alarm and cancel finds the one that was set.
 */
package com.app.roadradar.receiver;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.app.roadradar.overlay.ResizeService;
import com.app.roadradar.service.LocationUpdatesService;
import com.app.roadradar.ui.splash.SplashActivity;

import java.util.Calendar;

public class LocationUpdateAlarmReceiver extends BroadcastReceiver {
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000, added to the current wall-clock time
     * for each alarm.
     */
    private static final long UPDATE_INTERVAL_TIME = 10 * 60 * 1000;
    Intent serviceIntent;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (SplashActivity.FIRE_KILL_MODE) {

            Intent alarmIntent = new Intent(context, LocationUpdateAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Calendar calendar = Calendar.getInstance();
            if (alarms != null) {
                // An exact alarm fires only once, so this reschedule is what keeps the cycle
                // going; RTC_WAKEUP with allow-while-idle lets it fire in Doze and wake the
                // device.
                alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis() + UPDATE_INTERVAL_TIME,
                        pendingIntent);
            }

            serviceIntent = new Intent(context, LocationUpdatesService.class);
            // Stopping before starting makes this a restart of the service rather than just
            // another start command sent to a running instance.
            context.stopService(serviceIntent);
            ContextCompat.startForegroundService(context, serviceIntent);

            createOverlay(context);
        } else {
            cancelAlarm(context);
        }
    }

    private void createOverlay(Context context) {
        try {
            // ResizeService is started only when the app may draw over other apps; without that
            // permission the overlay step is skipped.
            if (Settings.canDrawOverlays(context)) {
                Intent serviceIntent = new Intent(context, ResizeService.class);
                context.stopService(serviceIntent);
                ContextCompat.startForegroundService(context, serviceIntent);
            }
        } catch (Exception e) {
        }
    }

    public static void cancelAlarm(Context context) {
        Intent alarmIntent = new Intent(context, LocationUpdateAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // getBroadcast with flags 0 returns the matching PendingIntent or creates one, so cancel
        // removes any alarm set by startAlarm or onReceive.
        if (alarms != null && pendingIntent != null) {
            alarms.cancel(pendingIntent);
        }
    }

    public static void startAlarm(Context context) {
        // Cancelling first leaves only the new alarm pending, due ten minutes from now.
        LocationUpdateAlarmReceiver.cancelAlarm(context);
        Intent alarmIntent = new Intent(context, LocationUpdateAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + UPDATE_INTERVAL_TIME,
                    pendingIntent);
        }
    }

    /**
     * Scans the running services and returns true at the first one whose class name equals the
     * class of the given context and that is in the foreground; returns false if none matches.
     */
    private static boolean serviceIsRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (context.getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    Log.i("Service was in foreground : ", service.foreground + "");
                    return true;
                }
            }
        }
        return false;
    }
}
