/*
 * Foreground service that streams high-accuracy location fixes, about every two seconds, from the
 * fused location provider. onCreate builds the callback and request, seeds mLocation from the last
 * known fix, creates a silent notification channel and subscribes; onStartCommand then puts the
 * service in the foreground. Each fix is saved as latitude and longitude strings in
 * PreferenceKeeper, refreshes the notification, and is broadcast locally under
 * AppConstant.SERVICE_DATA_SPEED. Removing the app's task restarts this service and the overlay,
 * and onDestroy unsubscribes.
 */
package com.app.roadradar.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.roadradar.R;
import com.app.roadradar.overlay.ResizeService;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LocationUpdatesService extends Service {
    private static final String CHANNEL_ID = "channel_01";
    private static final int NOTIFICATION_ID = 15678;

    /**
     * Requested gap between fixes; the provider may deliver fixes faster, but never closer
     * together than the 1000 ms fastest interval.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * Formats the time shown at the start of the notification text.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstant.DETECT_FORMAT);
    public static float SPEED=4;
    /**
     * True from onStartCommand until onDestroy.
     */
    private static boolean isLocationUpdateServiceRunning;
    public FusedLocationProviderClient mFusedLocationClient;

    /**
     * Latest fix, from either the last-known lookup or a live update.
     */
    private Location mLocation;
    private NotificationManager mNotificationManager;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    /**
     * Runs when the user removes the app's task; restarting here keeps tracking going without the
     * task.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        startLocationService();
    }

    private void startLocationService() {
        try {
            // This stops ResizeService as well, so the overlay is started again too where it may
            // be drawn.
            stopService();
            Intent serviceIntent = new Intent(this, LocationUpdatesService.class);
            ContextCompat.startForegroundService(this, serviceIntent);
            if (Settings.canDrawOverlays(this))
                ContextCompat.startForegroundService(this, new Intent(this, ResizeService.class));
        } catch (Exception e) {
        }
    }

    /**
     * Stops the overlay first, then this service; stopping a service that is not running has no
     * effect.
     */
    public void stopService() {
        try {
            stopService(new Intent(this, ResizeService.class));
            stopService(new Intent(this, LocationUpdatesService.class));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        Log.i("Service@### onCreate ", "Started...");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Only the newest fix of each delivered batch reaches onNewLocation.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        // High accuracy, a 2000 ms interval and a 1000 ms fastest interval, so fixes arrive
        // roughly every two seconds and at most once per second.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Runs asynchronously; its result lands in mLocation later and does not hold up onCreate.
        getLastLocation();

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            // IMPORTANCE_NONE means posts on this channel make no sound and are not shown in the
            // shade; on Android 8.0 and later the channel must exist before anything can post on
            // CHANNEL_ID.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_NONE);
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Subscribing in onCreate happens once per instance, so repeated start commands do not
        // resubscribe.
        requestLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isLocationUpdateServiceRunning = true;
        // A service started with startForegroundService must call startForeground shortly after,
        // or the system stops the app; this call meets that on every start.
        startForeground(NOTIFICATION_ID, getNotification());
        // START_STICKY asks the system to recreate the service after killing it and to call
        // onStartCommand again, with a null intent, which this method does not read.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; clients get location data through the local broadcast instead.
        return null;
    }

    public LocationUpdatesService() {
    }

    /**
     * A SecurityException here means location permission is missing, and no updates are requested.
     */
    public void requestLocationUpdates() {
        try {
            // Removing first keeps the same callback from being registered twice;
            // Looper.myLooper() is the calling thread's looper, the main thread when called from
            // onCreate, so callbacks run there.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException unlikely) {
        }
    }


    public void removeLocationUpdates() {
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        } catch (SecurityException unlikely) {
        }
    }


    private Notification getNotification() {
        // Tapping the notification opens MapActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MapActivity.class), 0);
        // The text is the current time in DETECT_FORMAT followed by MapActivity.DETECT.
        String textDate = simpleDateFormat.format(Calendar.getInstance().getTimeInMillis());
        String text = textDate + MapActivity.DETECT;
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(this).setContentText(text)
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis());
        // Replaces the DEFAULT_ALL set above with DEFAULT_SOUND only.
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setVibrate(new long[]{0});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        Notification notification = builder.build();
        // The fields are cleared after build so the posted notification carries no sound or
        // vibration; with DEFAULT_SOUND = 1 and DEFAULT_VIBRATE = 2, defaults goes from 1 to 0 and
        // stays 0.
        notification.sound = null;
        notification.vibrate = null;
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        return notification;
    }


    /**
     * Only a successful, non-null result is stored, so with no last known fix mLocation stays null
     * until the first live update.
     */
    private void getLastLocation() {
        try {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLocation = task.getResult();
                                Log.i("Speed : " + mLocation.getSpeed(), "From Service");

                            }
                        }
                    });
        } catch (SecurityException unlikely) {

        }
    }

    private void onNewLocation(Location location) {
        Log.i("onNewLocation Executed...", "Speed.." + location.getSpeed());
        // Coordinates are stored as decimal strings, for example 12.9716 becomes "12.9716".
        PreferenceKeeper.getInstance().setLat(String.valueOf(location.getLatitude()));
        PreferenceKeeper.getInstance().setLng(String.valueOf(location.getLongitude()));
        mLocation = location;
        // Refresh the notification text with the current time.
        Notification notification= getNotification();

        // Reposting under the same NOTIFICATION_ID updates the foreground notification in place
        // instead of adding a new one.
        mNotificationManager.notify(NOTIFICATION_ID, notification);

        Bundle bundle = new Bundle();
        // Receivers read the Location under BK.MAP_DATA from the action SERVICE_DATA_SPEED.
        bundle.putParcelable(AppConstant.BK.MAP_DATA, location);
        Intent intent = new Intent(AppConstant.SERVICE_DATA_SPEED);
        intent.putExtras(bundle);
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes so the provider stops calling into the destroyed instance.
        removeLocationUpdates();
        isLocationUpdateServiceRunning = false;
        super.onDestroy();
    }
}
