/*
 * Shows a live driving map with speed-camera markers and alerts the driver as they approach a
 * camera. A foreground location service sends fixes by local broadcast to onLocationChanged. That
 * method updates the speed readout, moves the position marker and camera, and calls
 * findNearestMarker while the screen is in front. When the nearest camera that has not yet fired
 * is inside AppUtil.getDistance(), getNotificationData shows the panel, vibrates, plays a sound
 * and starts runnableDis. runnableDis checks the distance once a second until a removal case
 * queues the delayed reset. Static fields keep the detection state and sound player beyond a
 * single instance, and leaving the screen hands off to the ResizeService overlay.
 */
package com.app.roadradar.ui.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.callback.DialogClickListener;
import com.app.roadradar.callback.OnHomePressedListener;
import com.app.roadradar.databinding.ActivityMapBinding;
import com.app.roadradar.db.DBManager;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.model.base.Errors;
import com.app.roadradar.overlay.ResizeService;
import com.app.roadradar.receiver.LocationUpdateAlarmReceiver;
import com.app.roadradar.service.LocationUpdatesService;
import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.ui.home.model.UserLocationResponse;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.HomeWatcher;
import com.app.roadradar.util.MapUtils;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.HomeViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.nlopez.smartlocation.SmartLocation;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

/**
 * This page to show map and marker on map.
 */

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Request code passed to startActivityForResult when the overlay-permission settings screen is
     * opened.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 1234;
    /**
     * Set true in onResume and false in onPause and onStop; setRingtone plays nothing while it is
     * false.
     */
    public static boolean FLAG_ISMAPACTIVE = true;
    /**
     * True while a camera alert is active: getNotificationData sets it, and the delayed reset,
     * initUI and onDestroy clear it.
     */
    public static boolean isDetectedInMap = false;
    /**
     * Cameras already alerted, shared across instances because it is static; initUI clears it,
     * AppUtil.addDetectedLocation adds to it, and each fix passes it to
     * AppUtil.resetOutofRangeLocation.
     */
    public static List<UserLocation> detectedLocationsVector = new Vector<>();
    /**
     * Alert caption, set when an alert starts and emptied when the camera is passed or the reset
     * runs.
     */
    public static String DETECT = "";
    /**
     * Single alert-sound player kept in a static field; stopMediaPlayer, setRingtone and onStop
     * release it and set it back to null.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * ZOOM for map zoom value
     */
    private static float ZOOM;
    /**
     * Must be injected before onCreate calls initUI, because initUI builds the view model from it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreate from the base class binding; the listeners, runnables and alert methods
     * all write through it.
     */
    private ActivityMapBinding ui;
    private SupportMapFragment mapFragment;
    /**
     * Own-position marker; it is removed and re-added on every fix so only one exists.
     */
    private Marker marker;
    private GoogleMap googleMap;
    private Location currentLocation;
    private HomeViewModel viewModel;
    /**
     * Gates findNearestMarker: false from onStop until onResume, so no new alert starts while the
     * screen is hidden.
     */
    private boolean isActivityForeground = true;
    private HomeWatcher mHomeWatcher;
    /**
     * Drives runnableDis once a second while an alert is showing.
     */
    private Handler handlerDis = new Handler();
    /**
     * Camera that the current or last alert refers to; runnableDis, setRingtone and createOverlay
     * read it, and the delayed reset sets it to null.
     */
    private UserLocation findLocation;
    /**
     * Written on every pass of the loop in findNearestMarker, so it holds the distance to the last
     * camera in the list, not to the nearest one; only the tvTarget text reads it.
     */
    float distanceInMeter;
    /**
     * Runs the delayed reset; every caller removes any pending copy before posting, so at most one
     * reset is queued.
     */
    private Handler handlerForRemoveNotificationWithDelay = new Handler();
    /**
     * Clears all alert state, hides the panel and stops the distance loop; because
     * findNearestMarker only picks a camera while the panel is hidden, this reopens detection.
     */
    private Runnable runnableForRemoveNotificationWithDelay = new Runnable() {
        public void run() {
            DETECT = "";
            speedLimit = "";
            index = 0;
            saveOldUpdatedDistance = 0.0f;
            isDetectedInMap = false;
            ui.linearNotification.setVisibility(View.GONE);
            findLocation = null;
            if (handlerDis != null && runnableDis != null)
                handlerDis.removeCallbacks(runnableDis);
        }
    };
    /**
     * The patterns "##" and "###" have no fraction digits, so 12.7 prints as "13" and 149.4 as
     * "149".
     */
    private DecimalFormat decimalFormatSpeed;
    private DecimalFormat decimalFormatDistance;
    private float speed;
    /**
     * Speed in km/h, derived from the fix speed in m/s times 3.6.
     */
    private float inKm;
    private String inKmh;
    /**
     * Tracks the current map type so the map-type button can switch between normal and satellite.
     */
    private boolean isSatellite;
    double currentLatitude, currentLongitude;
    private String speedLimit;
    /**
     * Distance seen on the previous runnableDis tick; 0 means no tick has run yet since the alert
     * began.
     */
    private float saveOldUpdatedDistance = 0;
    /**
     * Number of ticks on which the distance to the camera grew by at least 1 m; it is reset only
     * when an alert starts or ends.
     */
    private int index;
    /**
     * Each tick measures from currentLocation to findLocation, whose geoLocation holds longitude
     * at index 0 and latitude at index 1. At REMOVE_NOTIF_AT_DIS or closer the camera counts as
     * passed. Between that and getDistance() the panel updates and the loop repeats. Beyond that
     * the alert ends. The loop reposts itself only in the middle case, so it stops once a reset is
     * queued.
     */
    private Runnable runnableDis = new Runnable() {
        public void run() {
            float distanceInMeter = AppUtil.distanceInMeter(findLocation.geoLocation.get(1), findLocation.geoLocation.get(0), currentLocation.getLatitude(), currentLocation.getLongitude());

            if (distanceInMeter <= AppConstant.REMOVE_NOTIF_AT_DIS) {        //  Notification remove
                DETECT = "";
                speedLimit = "";
                ui.includeNotification.tvDistance.setText("0 m");
                // This prints the field distanceInMeter, which holds the last value computed in
                // findNearestMarker, not the local distance of this tick.
                ui.tvTarget.setText("Removed C1 " + findLocation.locationId + " at " + MapActivity.this.distanceInMeter + " " + findLocation.message);
                handlerForRemoveNotificationWithDelay.removeCallbacks(runnableForRemoveNotificationWithDelay);
                handlerForRemoveNotificationWithDelay.postDelayed(runnableForRemoveNotificationWithDelay, AppConstant.DELAY_NOTIF);
            } else if (distanceInMeter >= AppConstant.REMOVE_NOTIF_AT_DIS && distanceInMeter <= AppUtil.getDistance()) {  //Show notification
                ui.includeNotification.tvSpeedLimit.setText(speedLimit);
                ui.includeNotification.tvDistance.setText(String.format("%s m", decimalFormatDistance.format(distanceInMeter)));

                // Example: previous 150 m and now 152 m gives a difference of 2, so index grows.
                // The alert ends once index reaches MAX_INDEX or one jump exceeds DIS_DIFF. While
                // approaching, the difference is negative and nothing is counted.
                if (saveOldUpdatedDistance != 0) {
                    float difference = distanceInMeter - saveOldUpdatedDistance;
                    if (distanceInMeter > saveOldUpdatedDistance && difference >= 1) {
                        index++;
                    }
                    if (index == AppConstant.MAX_INDEX || difference > AppConstant.DIS_DIFF) {
                        ui.includeNotification.tvDistance.setText("0 m");
                        ui.tvTarget.setText("Removed C2 " + findLocation.locationId + " at " + MapActivity.this.distanceInMeter);
                        handlerForRemoveNotificationWithDelay.removeCallbacks(runnableForRemoveNotificationWithDelay);
                        handlerForRemoveNotificationWithDelay.postDelayed(runnableForRemoveNotificationWithDelay, AppConstant.DELAY_NOTIF);
                    } else if (handlerDis != null)
                        handlerDis.postDelayed(this, 1000);
                } else {
                    if (handlerDis != null)
                        handlerDis.postDelayed(this, 1000);
                }
                // Stored after every middle-case tick, including the one that queues the reset.
                saveOldUpdatedDistance = distanceInMeter;
            } else {
                // The driver is past the alert radius, so the panel shows 0 m and the reset is
                // queued.
                ui.includeNotification.tvDistance.setText("0 m");
                handlerForRemoveNotificationWithDelay.removeCallbacks(runnableForRemoveNotificationWithDelay);
                handlerForRemoveNotificationWithDelay.postDelayed(runnableForRemoveNotificationWithDelay, AppConstant.DELAY_NOTIF);
            }
        }
    };
    /**
     * Set on the first SmartLocation fix after onResume and never cleared, so callLocationAPI runs
     * at most once per instance.
     */
    private boolean isOneTimeFromResume;
    /**
     * Camera list that findNearestMarker searches; the API observer fills it, as do the offline
     * paths in onMapReady and setMarker.
     */
    private List<UserLocation> userLocations = new Vector<>();
    /**
     * Registered in onStart and unregistered in onStop, so service fixes reach the map only in
     * between; the fix arrives as a Location parcelable under AppConstant.BK.MAP_DATA.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                Location location = bundle.getParcelable(AppConstant.BK.MAP_DATA);
                if (location != null) {
                    onLocationChanged(location);
                }
            }
        }
    };

    /**
     * Camera markers keyed by locationId, so getAllMarker can remove the previous set before it
     * redraws.
     */
    private Map<String, Marker> markerMap = new HashMap<>();
    /**
     * Chooses which way the next zoom step goes.
     */
    private boolean isZoomed = false;
    //handler to repeat task
    private Handler zoomingHandler = new Handler();
    /**
     * Every MAP_ZOOMREFRESH_DELAY it adds or takes away 0.2 in turn, e.g. 17.0 to 17.2 and back to
     * 17.0. It then animates to the current fix with its bearing and a 90 degree tilt, and it
     * reposts itself until onDestroy removes it.
     */
    private Runnable zoomRunnable = new Runnable() {
        public void run() {
            if (isZoomed) {
                ZOOM = (float) (ZOOM - 0.2);
                isZoomed = false;
            } else {
                ZOOM = (float) (ZOOM + 0.2);
                isZoomed = true;
            }
            if (currentLocation != null && googleMap != null) {
                LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(ZOOM).bearing(currentLocation.getBearing()).tilt(90).build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            if (zoomingHandler != null)
                zoomingHandler.postDelayed(this, AppConstant.MAP_ZOOMREFRESH_DELAY);
        }
    };

    /**
     * Supplies the layout for this screen; onCreate casts the base binding to ActivityMapBinding
     * to match it.
     */
    @Override
    protected int layoutRes() {
        return R.layout.activity_map;
    }


    /**
     * Order matters: initUI creates mHomeWatcher and viewModel, which setListener and
     * setObservables then use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityMapBinding) binding;
        initUI();
        setListener();
        setObservables();
    }

    /**
     * The static detection state outlives any one instance, so it is cleared first. Then the view
     * model is built, the map is requested asynchronously, the location service restarts, and the
     * zoom loop starts.
     */
    private void initUI() {
        detectedLocationsVector.clear();
        MapActivity.isDetectedInMap = false;
        MapActivity.DETECT = "";
        viewModel = viewModelFactory.create(HomeViewModel.class);
        decimalFormatSpeed = new DecimalFormat("##");
        decimalFormatDistance = new DecimalFormat("###");
        mHomeWatcher = new HomeWatcher(this);
        // onMapReady fires later, and until then googleMap is null and onLocationChanged ignores
        // fixes.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        startLocationService();
        refreshMapZoom();
    }

    private void setListener() {
        // Opens the floating overlay if the permission is held; otherwise a dialog offers to open
        // the permission screen.
        ui.ivOpenWidget.setOnClickListener((View view) -> {
            if (Settings.canDrawOverlays(MapActivity.this)) {
                createOverlay();
            } else {
                DialogUtils.showAlert(this, getString(R.string.app_name), "Please enable window overlay permission for better window view", getString(R.string.ok), (confirmed) -> {
                    if (confirmed)
                        requestOverlayPermission();
                });
            }
        });

        ui.ivPlayVdo.setOnClickListener(view -> launchActivity(VideoActivity.class, view));
        ui.linearSetting.setOnClickListener(view -> launchActivity(HomeActivity.class));

        // Does nothing until the map is ready; flips between normal and satellite and records
        // which one is shown.
        ui.ivMapType.setOnClickListener(view -> {
            if (googleMap != null) {
                if (isSatellite)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                else
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                isSatellite = !isSatellite;
            }
        });

        ui.ivCurrentPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentLocation != null)
                    AppUtil.setMapPosition(googleMap, String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), ZOOM, 90);

            }
        });

        // Pressing home starts the overlay when permitted, so the alerts stay visible outside the
        // app.
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                if (Settings.canDrawOverlays(MapActivity.this)) {
                    createOverlay();
                }
            }

            @Override
            public void onHomeLongPressed() {

            }
        });

        mHomeWatcher.startWatch();

        // Tapping this area only prompts for the overlay permission when it is missing.
        ui.linearOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Settings.canDrawOverlays(MapActivity.this)) {
                    DialogUtils.showAlert(MapActivity.this, getString(R.string.app_name), "Please enable window overlay permission for better window view", getString(R.string.ok), (confirmed) -> {
                        if (confirmed)
                            requestOverlayPermission();
                    });
                }
            }
        });
    }

    /**
     * Sets up map options, draws camera markers from the local database, and places the last known
     * position marker if location permission is held.
     */
    @Override
    public void onMapReady(GoogleMap googleMapObj) {
        googleMap = googleMapObj;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.setTrafficEnabled(true);
        googleMap.setBuildingsEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // After each camera move ZOOM takes the camera's real zoom, so a pinch by the user carries
        // into later camera updates.
        googleMap.setOnCameraIdleListener(() -> {
            if (ZOOM < 16)
                ZOOM = 16f;
            if (ZOOM > 21.5)
                ZOOM = 21.5f;

            ZOOM = googleMap.getCameraPosition().zoom;
        });


        // In the online branch only the markers are drawn; userLocations stays as it is until the
        // API observer fills it.
        if (AppUtil.isConnection(true)) {
            List<UserLocation> locations = DBManager.getLocationAllData();
            getAllMarker(locations, googleMap);
        } else {
            // In this branch the stored locations are also kept in userLocations, which
            // findNearestMarker searches for nearby cameras.
            userLocations = DBManager.getLocationAllData();
            getAllMarker(userLocations, googleMap);
        }

        // Without fine or coarse location permission, the method returns before the own-position
        // marker is placed.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (marker != null) {
            marker.remove();
        }
        marker = MapUtils.setLastLocationOnMap(marker, googleMap);


    }

    /**
     * Synchronized so that overlapping calls do not interleave their writes to findLocation and
     * distanceInMeter. minDis starts at 200000 m, so a camera farther away is never picked.
     * Entries that are null or have fewer than two coordinates are skipped.
     */
    private synchronized void findNearestMarker(Location location) {
        if (userLocations != null && userLocations.size() > 0) {
            float minDis = 200000;
            for (UserLocation findUserLoc : userLocations) {
                if (findUserLoc != null) {

                    List<Float> geoLocation = findUserLoc.geoLocation;
                    if (geoLocation != null && geoLocation.size() > 1) {
                        distanceInMeter = AppUtil.distanceInMeter(geoLocation.get(1), geoLocation.get(0), location.getLatitude(),
                                location.getLongitude());

                        // While the alert panel shows, findLocation stays the camera the
                        // distance loop follows.
                        if (distanceInMeter < minDis && !ui.linearNotification.isShown()) {
                            minDis = distanceInMeter;
                            findLocation = findUserLoc;
                        }
                    }
                }
            }
            // Any exception here is swallowed, so a failure in the reset step does not block the
            // alert check below.
            try {
                AppUtil.resetOutofRangeLocation(detectedLocationsVector, userLocations, location);
            } catch (Exception e) {
            }

            // An alert starts only when the nearest camera is inside the radius, no panel is
            // already showing, and that camera has not fired before.
            if (minDis <= (AppUtil.getDistance()) && findLocation != null && !ui.linearNotification.isShown() && !findLocation.isFire) {
                getNotificationData();
            }


        }
    }

    /**
     * Starts an alert for findLocation: it is recorded as detected, the panel shows its speed
     * limit, the phone vibrates, a sound plays, and the distance loop begins.
     */
    public void getNotificationData() {
        saveOldUpdatedDistance = 0;
        index = 0;
        // Marking the location as fired stops findNearestMarker from triggering it again on the next
        // fix. The distance counters are reset so runnableDis begins from a fresh start.
        findLocation.isFire = true;
        try {
            if(detectedLocationsVector!=null && findLocation!=null)
            AppUtil.addDetectedLocation(detectedLocationsVector, findLocation);
        } catch (Exception e) {
        }
        MapActivity.isDetectedInMap = true;

        try {
            ui.linearNotification.setVisibility(View.VISIBLE);
            speedLimit = findLocation.speedLimit;
            DETECT = " #Speed Camera Detected";
            try {
                vibrationEffect();
            } catch (Exception e) {
            }
            setRingtone();
            // The loop is removed before it is posted, so repeated alerts never run two copies at
            // once.
            if (handlerDis != null && runnableDis != null) {
                handlerDis.removeCallbacks(runnableDis);
                handlerDis.post(runnableDis);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Vibrates once for 500 ms, using VibrationEffect on API 26 and above and the older call below
     * it; any failure is ignored.
     */
    private void vibrationEffect() {
        try {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 500 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(500);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks the map as inactive so setRingtone plays nothing while it is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        FLAG_ISMAPACTIVE = false;
        // onResume starts the location listener again.
        SmartLocation.with(App.getInstance()).location().stop();
    }


    /**
     * Fixes are ignored until the map is ready. Speed in m/s is turned into whole km/h, e.g. 10
     * m/s gives 36 km/h shown as "36".
     */
    public void onLocationChanged(Location location) {
        if (googleMap != null) {
            this.currentLocation = location;

            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();

            speed = location.getSpeed();
            inKm = speed * 3.6f;

            inKmh = decimalFormatSpeed.format(inKm);
            ui.tvSpeed.setText(inKmh);

            if (isActivityForeground)
                findNearestMarker(location);

            if (marker != null) {
                marker.remove();
            }

            final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navigation_icon));
            marker = googleMap.addMarker(markerOptions);

            // Keeps the follow camera between 14 and 18.6; e.g. 12 becomes 14 and 20 becomes 18.6.
            if (ZOOM <= 14f)
                ZOOM = 14f;

            if (ZOOM >= 18.5f)
                ZOOM = 18.6f;

            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(ZOOM).bearing(location.getBearing()).tilt(90).build();

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Sends the task to the background and shows the overlay instead of closing the map.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        createOverlay();
    }

    /**
     * Both services are stopped first so the location service starts afresh;
     * startForegroundService is used so it may run as a foreground service.
     */
    private void startLocationService() {
        try {
            stopService();
            Intent intentService = new Intent(this, LocationUpdatesService.class);
            ContextCompat.startForegroundService(this, intentService);
        } catch (Exception e) {
        }
    }

    /**
     * Stops both the overlay and the location service, ignoring any failure; this no-argument
     * overload calls the platform stopService(Intent) for each one.
     */
    public void stopService() {
        try {
            Intent intent = new Intent(this, ResizeService.class);
            stopService(intent);

            Intent locationServiceIntent = new Intent(this, LocationUpdatesService.class);
            stopService(locationServiceIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Starts listening for service fixes and stops the overlay, because the map itself is now
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (locationReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, new IntentFilter(AppConstant.SERVICE_DATA_SPEED));

        try {
            Intent intent = new Intent(this, ResizeService.class);
            stopService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Releases the alert sound, marks the map inactive, stops new detections and stops listening
     * for fixes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (MapActivity.mediaPlayer != null) {
            MapActivity.mediaPlayer.stop();
            MapActivity.mediaPlayer.release();
            MapActivity.mediaPlayer = null;
        }
        FLAG_ISMAPACTIVE = false;

        isActivityForeground = false;
        if (locationReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
    }

    /**
     * Opens this app's overlay-permission settings page only when the permission is not already
     * held.
     */
    public void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
        }
    }

    /**
     * Starts ResizeService as a foreground service if the overlay permission is held; any failure
     * is ignored.
     */
    private void createOverlay() {
        try {
            if (Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(MapActivity.this, ResizeService.class);
                // The overlay receives the id of the nearest camera only once the map has alerted
                // for it, so the overlay does not sound for it again.
                if (findLocation != null && findLocation.isFire) {
                    Bundle bundle = new Bundle();
                    bundle.putString("LOC_ID", findLocation.locationId);
                    intent.putExtras(bundle);
                }
                ContextCompat.startForegroundService(this, intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When online, asks the view model for the camera list and the user profile; the results
     * arrive through the observers set in setObservables.
     */
    private void callLocationAPI() {
        if (AppUtil.isConnection()) {
            viewModel.userActivitesApi(0, 2000);
            viewModel.getUserAPI();
        }
    }

    private void setObservables() {
        // A non-null list replaces userLocations, rewrites the local table and redraws the
        // markers.
        viewModel.userActivitiesSuccess.observe(this, (UserLocationResponse userLocationResponse) -> {
            hideProgressBar();
            if (userLocationResponse.userLocations != null) {
                userLocations = userLocationResponse.userLocations;
                DBManager.deleteLocatiion();
                DBManager.insertActivityDB(userLocationResponse.userLocations);
                setMarker();
            }
        });

        // If payment is not done or has expired, the payment screen opens and every activity in
        // the task is finished.
        viewModel.getUserSuccess.observe(this, (UserProfile userProfile) -> {
            if (userProfile.user != null) {
                if (userProfile.user.paymentExpired == AppConstant.PAYMENT_NOTDONE || userProfile.user.paymentExpired == AppConstant.PAYMENT_EXPIRED) {
                    launchActivity(PaymentActivity.class);
                    finishAffinity();
                }
            }
        });

        viewModel.error.observe(this, (Errors errors) -> {
            hideProgressBar();
            AppUtil.showToast(errors.errorMessage);
        });
    }

    /**
     * With the offline preference set, the list is reloaded from the database before markers are
     * drawn; nothing is drawn until the map is ready.
     */
    private void setMarker() {
        if (PreferenceKeeper.getInstance().isOffline()) {
            userLocations = DBManager.getLocationAllData();
        }
        if (googleMap != null) {
            getAllMarker(userLocations, googleMap);
        }
    }

    /**
     * Removes the previous camera markers, then adds one per entry that has at least two
     * coordinates, placed at latitude index 1 and longitude index 0 and titled with its location
     * text.
     */
    public void getAllMarker(List<UserLocation> userLocations, GoogleMap googleMap) {
        if (markerMap.size() > 0) {
            markerMap.forEach((locationId, cameraMarker) -> {
                cameraMarker.remove();
            });
        }
        markerMap.clear();

        if (userLocations != null) {
            for (UserLocation findUserLoc : userLocations) {
                if (findUserLoc != null) {
                    List<Float> geoLocation = findUserLoc.geoLocation;
                    if (geoLocation.size() > 1) {
                        LatLng latLng = new LatLng(geoLocation.get(1), geoLocation.get(0));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_large)).title(findUserLoc.location);
                        Marker markerPoint = googleMap.addMarker(markerOptions);
                        markerMap.put(findUserLoc.locationId, markerPoint);
                    }
                }
            }
        }
    }

    /**
     * Cancels the location alarm and stops any sound still playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocationUpdateAlarmReceiver.cancelAlarm(App.INSTANCE);
        FLAG_ISMAPACTIVE = true;
        stopMediaPlayer();
        isActivityForeground = true;
        final boolean isLocationEnabled = SmartLocation.with(App.getInstance()).location().state().locationServicesEnabled();
        boolean isProviderAvailable = SmartLocation.with(App.getInstance()).location().state().isAnyProviderAvailable();
        boolean isGpsAvailable = SmartLocation.with(App.getInstance()).location().state().isGpsAvailable();
        // Fixes are requested only when location services are on, a provider is available and GPS
        // is available; otherwise a dialog offers to open the location settings.
        if (isLocationEnabled && isProviderAvailable && isGpsAvailable) {
            SmartLocation.with(App.getInstance()).location().start(location -> {
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                PreferenceKeeper.getInstance().setLat(String.valueOf(currentLatitude));
                PreferenceKeeper.getInstance().setLng(String.valueOf(currentLongitude));

                // Each fix is saved to preferences, but only the first one triggers the API calls.
                if (!isOneTimeFromResume) {
                    callLocationAPI();
                }
                isOneTimeFromResume = true;
            });
        } else {
            DialogUtils.showAlert(MapActivity.this, getString(R.string.app_name), getString(R.string.req_current_location), getString(R.string.ok), new DialogClickListener() {
                @Override
                public void onClick(boolean confirmed) {
                    if (confirmed) {
                        Intent settingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settingIntent);
                    }
                }
            });
        }

        // Asks again on every resume while the overlay permission is missing.
        if (!Settings.canDrawOverlays(this)) {
            DialogUtils.showAlert(this, getString(R.string.app_name), "Please enable window overlay permission for better window view", getString(R.string.ok), (confirmed) -> {
                if (confirmed)
                    requestOverlayPermission();
            });
        }
    }

    /**
     * Stops any playing sound and returns if the map is inactive. It then plays either a voice
     * clip or a beep chosen from preferences, and any failure is ignored.
     */
    private void setRingtone() {
        try {
            stopMediaPlayer();

            if (!FLAG_ISMAPACTIVE)
                return;

            if (mediaPlayer != null)
                mediaPlayer.release();


            if (PreferenceKeeper.getInstance().isVolume()) {
                int instruction = PreferenceKeeper.getInstance().getInstruction();
                mediaPlayer = MediaPlayer.create(this, R.raw._hindi);
                // When the volume setting is on, the voice clip is played. It defaults to _hindi,
                // and an instruction value of 1 releases it and picks _eng.
                if (instruction == 1) {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw._eng);
                }

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);

                mediaPlayer.setVolume(100, 100);
                mediaPlayer.start();

                ui.tvTarget.setText("Alert played " + findLocation.message);
            } else {
                // "02" and "03" pick the second and third beep; any other value picks the first.
                switch (PreferenceKeeper.getInstance().getVolumeNumber()) {
                    case "02":
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_2);
                        break;
                    case "03":
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_3);
                        break;
                    default:
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_1);
                        break;
                }

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Schedules the first zoom step; after that zoomRunnable reposts itself.
     */
    private void refreshMapZoom() {
        if (zoomingHandler != null && zoomRunnable != null)
            zoomingHandler.postDelayed(zoomRunnable, AppConstant.MAP_ZOOMREFRESH_DELAY);
    }

    /**
     * Clears the detection flag, stops the home watcher and zoom loop, and stops both services
     * before the base teardown.
     */
    @Override
    protected void onDestroy() {
        MapActivity.isDetectedInMap = false;
        mHomeWatcher.stopWatch();
        zoomingHandler.removeCallbacks(zoomRunnable);
        stopService();
        super.onDestroy();
    }

    /**
     * Acts only when a sound is playing; it stops and releases the player and then sets the field
     * to null.
     */
    private void stopMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }




}
