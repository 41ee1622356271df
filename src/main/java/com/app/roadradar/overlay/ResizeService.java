/*
 * Runs as a foreground service that floats a draggable speed-camera radar window over other apps
 * and fills its labels from location broadcasts. onCreate loads the saved camera locations,
 * registers for local location broadcasts and adds the overlay to the WindowManager;
 * onStartCommand then puts the service in the foreground and takes the view binding that the
 * receiver and the distance runnable write to. Each broadcast updates the speed label and looks
 * for the nearest camera. A camera within AppUtil.getDistance() that has not fired yet is marked
 * fired, recorded in MapActivity.detectedLocationsVector, tracked once a second by runnableDis and
 * announced by voice or beep. Static MapActivity fields (DETECT, isDetectedInMap, mediaPlayer,
 * FLAG_ISMAPACTIVE, detectedLocationsVector) are state shared with the map screen.
 */
package com.app.roadradar.overlay;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.databinding.OverlayRadarBinding;
import com.app.roadradar.db.DBManager;
import com.app.roadradar.receiver.LocationUpdateAlarmReceiver;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The service is also the overlay's touch listener, so onTouch moves the window by changing params
 * and pushing them back through wm.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class ResizeService extends Service implements View.OnTouchListener {
    /**
     * Fetched once in onCreate and used to add the overlay, update it during drag and minimize,
     * and remove it in onDestroy.
     */
    protected WindowManager wm;

    public CustomView viewResizeable;
    /**
     * Id of the camera whose sound is suppressed, taken from the LOC_ID extra of the start intent.
     */
    private String locationIdFromMap;
    private float inKm;
    /**
     * Nearest marker from the latest findNearestMarker pass; runnableDis measures the driver's
     * distance against this marker.
     */
    private UserLocation findLocation;
    private OverlayRadarBinding binding;
    /**
     * Private class fields
     */

    private Float oldDraggableRawEventX = 0f;
    /**
     * Last raw pointer position, so each ACTION_MOVE applies only the movement since the previous
     * event rather than since the touch began.
     */
    private Float oldDraggableRawEventY = 0f;
    /**
     * The initial, minimum and maximum sizes are all toDp(155) by toDp(105), so the minimize
     * button sets the window to the same size it opened at.
     */
    private Point initialWindowSize = new Point(CustomView.toDp(155), CustomView.toDp(105));
    private Point minimumWindowSize = new Point(CustomView.toDp(155), CustomView.toDp(105));
    private Point maximumWindowSize = new Point(CustomView.toDp(155), CustomView.toDp(105));

    /**
     * Filled once in onCreate from the default display and used as the drag bounds; it is not read
     * again later.
     */
    Point screenSize = new Point(0, 0);
    /**
     * Read from DBManager only in onCreate, so cameras saved while the service runs are not seen
     * until the service is created again.
     */
    private List<UserLocation> userLocations;
    NotificationManager mNotificationManager;
    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    private DecimalFormat decimalFormatSpeed;
    private DecimalFormat decimalFormatDistance;
    /**
     * Number of tracking ticks on which the driver moved at least 1 m farther from the camera;
     * runnableDis ends tracking when it reaches AppConstant.MAX_INDEX.
     */
    private int index = 0;
    /**
     * Distance from the previous tracking tick; 0 marks that no earlier tick exists yet.
     */
    private float saveOldUpdatedDistance = 0;
    /**
     * Window layout params for the overlay; drag and minimize change them, then hand them to
     * updateViewLayout.
     */
    WindowManager.LayoutParams params;
    /**
     * Created when the service object is built on the main thread, so runnableDis runs on the main
     * looper, where the binding's views may be changed.
     */
    private Handler handlerDis = new Handler();
    String speedLimit;
    /**
     * Follows the camera chosen in findNearestMarker once per second until the driver passes it, moves
     * away, or leaves the alert range. Every exit path clears the labels and resets
     * MapActivity.DETECT and MapActivity.isDetectedInMap so the next camera can alert again.
     */
    private Runnable runnableDis = new Runnable() {
        @Override
        public void run() {
            // geoLocation stores longitude at index 0 and latitude at index 1, the same order
            // findNearestMarker reads.
            float distance = AppUtil.distanceInMeter(findLocation.geoLocation.get(1), findLocation.geoLocation.get(0),
                    userCurrentLocation.getLatitude(), userCurrentLocation.getLongitude());
            // Close enough to count as passed, so the labels reset and polling stops without a
            // repost. index and saveOldUpdatedDistance are not zeroed here, because
            // getNotificationData zeroes them before the next camera is tracked.
            if (distance <= AppConstant.REMOVE_OVERLAY_AT_DIS) {
                MapActivity.DETECT = "";
                binding.tvDistance.setText("--m");
                binding.tvSpeedLimit.setText("-");
                if (handlerDis != null && runnableDis != null) {
                    if (MapActivity.isDetectedInMap) {
                        MapActivity.isDetectedInMap = false;
                    }
                    handlerDis.removeCallbacks(runnableDis);
                }
            } else if ((distance >= AppConstant.REMOVE_OVERLAY_AT_DIS) && (distance <= AppUtil.getDistance())) {
                // Inside the band from REMOVE_OVERLAY_AT_DIS to the alert range, the live distance
                // is shown rounded to whole metres by the "###" format; for example, 152.6 becomes
                // "153 m".
                binding.tvDistance.setText(String.format("%s m", decimalFormatDistance.format(distance)));

                // saveOldUpdatedDistance is 0 only on the first tick after getNotificationData, so
                // that tick just stores the distance and reposts, having nothing to compare
                // against.
                if (saveOldUpdatedDistance != 0) {
                    float diff =  distance - saveOldUpdatedDistance;

                    // index goes up only when the distance grew by at least 1 m, and ticks that
                    // shrink the distance do not reset it. From a stored 300 m, a reading of 302
                    // gives diff 2 and raises index, while 299 gives diff -1 and leaves it.
                    if (distance > saveOldUpdatedDistance){
                        if (diff>=1) {
                            index++;
                        }
                    }
                    // Tracking ends when index reaches MAX_INDEX or a single second adds DIS_DIFF
                    // metres or more, and the counters are zeroed so the next camera starts clean.
                    if ((index == AppConstant.MAX_INDEX) || (diff >= AppConstant.DIS_DIFF)) {
                        MapActivity.DETECT = "";
                        binding.tvDistance.setText("--m");
                        binding.tvSpeedLimit.setText("-");
                        if (MapActivity.isDetectedInMap) {
                            MapActivity.isDetectedInMap = false;
                        }

                        if (handlerDis != null && runnableDis != null) {
                            saveOldUpdatedDistance = 0;
                            index = 0;
                            handlerDis.removeCallbacks(runnableDis);
                        }
                    } else {
                        // Still approaching or holding steady: keep this reading as the baseline
                        // and check again in 1000 ms.
                        if (handlerDis != null) {
                            saveOldUpdatedDistance = distance;
                            handlerDis.postDelayed(this, 1000);
                        }
                    }
                } else {
                    if (handlerDis != null) {
                        saveOldUpdatedDistance = distance;
                        handlerDis.postDelayed(this, 1000);
                    }
                }
            } else {
                // Beyond AppUtil.getDistance() the camera is out of alert range, so the labels
                // reset and polling stops.
                MapActivity.DETECT = "";
                binding.tvDistance.setText("--m");
                binding.tvSpeedLimit.setText("-");
                if (MapActivity.isDetectedInMap) {
                    MapActivity.isDetectedInMap = false;
                }
                if (handlerDis != null && runnableDis != null) {
                    handlerDis.removeCallbacks(runnableDis);
                }
            }
        }
    };


    /**
     * Getter for initial window size.
     *
     * @return initial custom view size
     */
    public Point getInitialWindowSize() {
        return initialWindowSize;
    }

    /**
     * Getter for minimum window size.
     *
     * @return minimum custom view size
     */
    Point getMinimumWindowSize() {
        return minimumWindowSize;
    }

    /**
     * Getter for maximum window size.
     *
     * @return maximum custom view size
     */
    Point getMaximumWindowSize() {
        return maximumWindowSize;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE is the lowest level, so the channel makes no sound or interruption.
        // Creating a channel again with the same id does not add a duplicate, so each call to
        // getForegroundNotification can repeat this.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    public Notification getForegroundNotification(){
        String channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel("my_service","My Background Service");
        } else {
            // Before Android O channels do not exist and the id passed to NotificationCompat is
            // ignored, so the package name only fills the parameter.
            channelId = getPackageName();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        return notificationBuilder
                .setContentTitle(getString(R.string.app_name))
                .setContentText("RoadCam Radar is running")
                .build();
    }

    /**
     * Method onCreate called when service is created by Android system (just like Activity). In this method we create some
     * common instances and after that we add the overlay view to the window manager.
     */
    @Override
    public void onCreate() {

        super.onCreate();
        // The location alarm lives as long as the service; onDestroy cancels it.
        LocationUpdateAlarmReceiver.startAlarm(App.INSTANCE);
        userLocations = DBManager.getLocationAllData();
        // The receiver is unregistered and the runnable cancelled before setup, so the
        // registration below is the only one this instance holds.
        if (serviceLocationReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(serviceLocationReceiver);
        }


        if (handlerDis != null && runnableDis != null) {

            handlerDis.removeCallbacks(runnableDis);

        }
        /**
         * Window manager used to show the overlay
         */
        if (wm == null) {
            wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }

        if (serviceLocationReceiver != null) {
            // Location broadcasts arrive from here on. The receiver writes through binding, which
            // is assigned in onStartCommand, so it relies on onStartCommand having run before the
            // first broadcast.
            LocalBroadcastManager.getInstance(this).registerReceiver(serviceLocationReceiver, new IntentFilter(AppConstant.SERVICE_DATA_SPEED));
        }

        /**
         * Decimal formatters for speed and distance
         */
        decimalFormatSpeed = new DecimalFormat("##");
        // "##" shows speed and "###" shows distance as whole numbers, with no fraction digits.
        decimalFormatDistance = new DecimalFormat("###");


        /**
         * Get the root view of our modal window (note) that has touch listeners etc.
         */
        viewResizeable = new CustomView(this);

        /**
         * Get screen size. We need it for calculate max note width/height in which it can placed
         */
        wm.getDefaultDisplay().getSize(screenSize);

        /**
         * Take custom window initial size from getInitialWindowSize
         */
        initialWindowSize = getInitialWindowSize();
        /**
         * Initialize CustomView params
         * 1 view width
         * 2 view height
         * 3 overlay window type
         * 4 not focusable
         * 5 pixel format
         */


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O an app overlay must use TYPE_APPLICATION_OVERLAY; older versions use
            // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the app underneath.
            params = new WindowManager.LayoutParams(
                    initialWindowSize.x,
                    initialWindowSize.y,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.RGBA_8888
            );
        } else {
            params = new WindowManager.LayoutParams(
                    initialWindowSize.x,
                    initialWindowSize.y,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }

        /**
         * Set gravity to top / left for better workability
         */
        params.gravity = Gravity.TOP | Gravity.START;
        // Starting offset in pixels from the top-left corner set by the gravity above; onTouch
        // later changes params.x and params.y.
        params.x = 170;
        params.y = 110;


        /**
         * This class implement onTouchListener and
         * onTouch method for all touches inside view
         */

        wm.addView(viewResizeable, params);
        /**
         * Set the touch listener on the touch view.
         */
        viewResizeable.touchView.setOnTouchListener(this);

        /**
         * Add custom view for interact by user
         */

        viewResizeable.addCustomView();

        setOnEventListener();

    }

    /**
     * Called every time the service is started; reads the location id passed in
     * and moves the service to the foreground.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A clip still playing from the map screen is stopped and released when the service
        // starts; a clip that has already finished is left for stopMediaPlayer to release.
        if (MapActivity.mediaPlayer != null && MapActivity.mediaPlayer.isPlaying()) {
            MapActivity.mediaPlayer.stop();
            MapActivity.mediaPlayer.release();
            MapActivity.mediaPlayer = null;
        }
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // With a null intent the previous locationIdFromMap is kept; a start without
                // extras clears it, so every camera can sound.
                locationIdFromMap = bundle.getString("LOC_ID");
            } else {
                locationIdFromMap = null;
            }
        }
        // Holding the service in the foreground with notification id 8980 keeps the overlay and
        // the tracking running while the app is in the background.
        startForeground(8980,getForegroundNotification());
        // binding comes from the view built in onCreate; the receiver and runnableDis write their
        // labels through it.
        binding = viewResizeable.binding;

        minimumWindowSize = getMinimumWindowSize();
        maximumWindowSize = getMaximumWindowSize();

        // Service's default start mode for current target SDKs is START_STICKY, so the system may
        // restart the service with a null intent, which is why the intent is checked above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so no binder is returned.
        return null;
    }

    /**
     * Sets click listeners for the minimize and close buttons.
     */
    void setOnEventListener() {

        viewResizeable.imageSmallScreenButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // Both the inner root and the window are set to minimumWindowSize; changing only
                // one would leave the content and its window at different sizes. The local params
                // hides the field, hence ResizeService.this.params for the window.
                ViewGroup.LayoutParams params = viewResizeable.constraintsRoot.getLayoutParams();
                params.height = minimumWindowSize.y;
                params.width = minimumWindowSize.x;

                ResizeService.this.params.height = minimumWindowSize.y;
                ResizeService.this.params.width = minimumWindowSize.x;

                viewResizeable.constraintsRoot.setLayoutParams(params);

                wm.updateViewLayout(viewResizeable, ResizeService.this.params);
            }
        });

        viewResizeable.imageCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches move the window only while the view reports isDraggable, yet true is returned in
        // every case, so the event is consumed either way.
        if (viewResizeable.isDraggable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("ACTION DOWN", "EXECUTED");
                    // Raw screen coordinates are used because the window itself moves, and
                    // view-relative coordinates would shift along with it.
                    oldDraggableRawEventY = event.getRawY();
                    oldDraggableRawEventX = event.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("ACTION UP", "EXECUTED");
                    oldDraggableRawEventY = event.getRawY();
                    oldDraggableRawEventX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.i("ACTION MOVE", "EXECUTED");
                    // The delta is added to the window position and clamped to the range from 0 to
                    // screen size minus view size. For example, with params.y 110 and a move from
                    // rawY 500 to 530, dy becomes 140. With a 1920 px screen and a 300 px view, a
                    // dy of 1700 would be cut to 1620.
                    Float dy = (event.getRawY() - oldDraggableRawEventY);
                    oldDraggableRawEventY = event.getRawY();
                    dy += params.y;
                    dy = dy < 0f ? 0f : dy;
                    dy = screenSize.y < viewResizeable.getHeight() + dy ? screenSize.y - viewResizeable.getHeight() : dy;

                    Float dx = (event.getRawX() - oldDraggableRawEventX);
                    oldDraggableRawEventX = event.getRawX();
                    dx += params.x;
                    dx = dx < 0f ? 0f : dx;
                    dx = screenSize.x < viewResizeable.getWidth() + dx ? screenSize.x - viewResizeable.getWidth() : dx;

                    // intValue truncates the fraction, so the window moves in whole pixels.
                    params.y = dy.intValue();
                    params.x = dx.intValue();

                    wm.updateViewLayout(viewResizeable, params);
                    break;
                default:
                    Log.i("ACTION DEFAULT", "EXECUTED");
                    oldDraggableRawEventY = event.getRawY();
                    oldDraggableRawEventX = event.getRawX();
                    break;
            }
            // Passed on so the custom view can still react to the same touch after the window
            // moved.
            this.viewResizeable.onTouchEvent(event);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes onCreate's setup: the alarm, the receiver, any pending distance tick and the
        // overlay window.
        LocationUpdateAlarmReceiver.cancelAlarm(App.INSTANCE);
        if (serviceLocationReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(serviceLocationReceiver);
        }


        if (handlerDis != null && runnableDis != null) {

            handlerDis.removeCallbacks(runnableDis);

        }
        wm.removeView(viewResizeable);
    }


    /**
     * Last location from a broadcast, read by runnableDis. It is set after findNearestMarker
     * returns, which is early enough, because getNotificationData only posts the runnable and the
     * handler runs it after onReceive finishes.
     */
    private Location userCurrentLocation;


    // ==============================================================================================================
    // BroadcastReceiver
    // ==============================================================================================================

    /**
     * Service location receiver
     */
    private BroadcastReceiver serviceLocationReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                // The location is read from the MAP_DATA extra; broadcasts without extras or
                // without a location are ignored.
                Location location = intent.getExtras().getParcelable(AppConstant.BK.MAP_DATA);
                if (location != null) {
                    findNearestMarker(location);
                    userCurrentLocation = location;

                    float speed = location.getSpeed() /*meter/sec*/;
                    // m/s times 3.6 gives km/h; for example, 13.9 m/s becomes 50.04, shown as "50
                    // km/h".
                    inKm = /*km/h*/ speed * 3.6f;
                    String speedL = decimalFormatSpeed.format(inKm);
                    binding.tvSpeed1.setText(speedL + " km/h");
                }
            }
        }
    };

    private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            }
        }
    };

    /**
     * Check if marker within given meters
     *
     * @param location - current user location
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private synchronized void findNearestMarker(Location location) {
        // With no saved cameras nothing is checked and the labels stay as they are.
        if (userLocations == null || userLocations.size() <= 0) {
            return;
        }
        float distance;
        // Starting the minimum at 200000 m means markers farther than that are never chosen.
        float min = 200000;

        for (UserLocation marker : userLocations) {
            // Markers need at least two coordinates, longitude at index 0 and latitude at index 1,
            // to be measured.
            if (marker != null && (marker.geoLocation != null) && (marker.geoLocation.size() > 1)) {
                distance = AppUtil.distanceInMeter(marker.geoLocation.get(1), marker.geoLocation.get(0), location.getLatitude(), location.getLongitude());
                if (distance < min) {
                    min = distance;
                    // findLocation is replaced only by a closer marker, so when none is under
                    // 200000 m it keeps the previous pass's choice.
                    findLocation = marker;
                }
            }
        }


        try {
            // If the reset throws, the exception is ignored and the previous vector stays in
            // place.
            MapActivity.detectedLocationsVector = AppUtil.resetOutofRangeLocation(MapActivity.detectedLocationsVector,userLocations,location);
        } catch (Exception e) {

        }


        // The nearest camera is outside the alert range, so the labels show placeholders and no
        // alert starts.
        if (min > AppUtil.getDistance() || findLocation == null) {
            binding.tvSpeedLimit.setText("-");
            binding.tvDistance.setText("-- m");
            return;
        }

        // Only a marker that has not fired starts an alert; for one already fired, the labels and
        // tracking are left to runnableDis.
        if (!findLocation.isFire) {
            getNotificationData(findLocation.speedLimit);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showLocalNotif() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        AudioAttributes att = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

        Log.i("NOTIF1", "....");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel("2345", name, NotificationManager.IMPORTANCE_NONE);
            mChannel.enableVibration(false);
            mChannel.setSound(soundUri, att);
            Log.i("NOTIF2", "....");
            mNotificationManager.createNotificationChannel(mChannel);
            Log.i("NOTIF3", "....");
            getLocalNotification();
        }

    }

    private Notification getLocalNotification() {
        Log.i("NOTIF1", "....");
        Intent intent = new Intent(this, MapActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentText("Road cam Overlay")
                .setContentTitle(getString(R.string.app_name))
                .setAutoCancel(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher).setTicker(getString(R.string.app_name)).setWhen(System.currentTimeMillis());
        Log.i("NOTIF12", "....");
        builder.setDefaults(Notification.DEFAULT_SOUND).setVibrate(new long[]{0L});


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("NOTIF13", "....");
        }

        Log.i("NOTIF14", "....");
        Notification notification = builder.build();

        // After build, the explicit soundUri is set and the DEFAULT_VIBRATE and DEFAULT_SOUND bits
        // are cleared, so the notification's own sound and no vibration apply instead of the
        // builder's defaults.
        notification.sound = soundUri;
        notification.vibrate = null;
        notification.defaults &= ~Notification.DEFAULT_VIBRATE;
        notification.defaults &= ~Notification.DEFAULT_SOUND;
        Log.i("NOTIF15", "...." + notification.sound);
        return notification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void vibrationEffect() {
        // Any exception from the vibrator is swallowed, so a failed vibration never reaches the
        // caller.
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

    public void getNotificationData(String speedLimit) {
        // Marking the marker as fired stops findNearestMarker from re-alerting on every location
        // broadcast while the driver is near it.
        findLocation.isFire = true;
        // Recording the camera in the shared vector lets the map screen know it was detected.
        MapActivity.detectedLocationsVector = AppUtil.addDetectedLocation(MapActivity.detectedLocationsVector,findLocation);
        // Zeroing both counters means the first tick of runnableDis treats this camera as new.
        index = 0;
        saveOldUpdatedDistance = 0;

        try {
            this.speedLimit = speedLimit;
            binding.tvSpeedLimit.setText(speedLimit);
            // DETECT is the shared text for an active alert; each exit path of runnableDis clears
            // it.
            MapActivity.DETECT = " #Speed Camera Detected";
            if (handlerDis != null && runnableDis != null) {

                // Removing before posting keeps only one chain of once-a-second ticks, even if a
                // previous camera's tracking was still pending.
                handlerDis.removeCallbacks(runnableDis);
                handlerDis.post(runnableDis);

            }


            // Sound plays only when no alert is active, and runnableDis clears the flag when
            // tracking ends. A marker with an empty locationId gets the flag but no sound.
            // equalsIgnoreCase returns false for a null locationIdFromMap, so every other camera
            // sounds.
            if (!MapActivity.isDetectedInMap) {
                MapActivity.isDetectedInMap = true;
                // No sound for the location id passed in when the service was started
                if (findLocation != null && !TextUtils.isEmpty(findLocation.locationId)) {
                    if (findLocation.locationId.equalsIgnoreCase(locationIdFromMap)) {
                        return;
                    }

                    setRingtone();
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Leaves MapActivity.mediaPlayer null, so the next MediaPlayer.create replaces a player that
     * no longer holds resources.
     */
    private void stopMediaPlayer() {
        if (MapActivity.mediaPlayer != null) {
            if (MapActivity.mediaPlayer.isPlaying()) {
                MapActivity.mediaPlayer.stop();
            }
            // A clip that has finished is released too, before the next one replaces it.
            MapActivity.mediaPlayer.release();
            MapActivity.mediaPlayer = null;
        }
    }

    private void setRingtone() {

        // Any failure while creating or starting a clip is swallowed, so the visual alert stays
        // even when no sound plays.
        try {
            // No clip plays while MapActivity.FLAG_ISMAPACTIVE is set.
            if (!MapActivity.FLAG_ISMAPACTIVE) {

                this.stopMediaPlayer();

                // With isVolume set, a spoken clip plays in the chosen language; otherwise a beep
                // chosen by the stored volume number plays.
                if (PreferenceKeeper.getInstance().isVolume()) {

                    int lang = PreferenceKeeper.getInstance().getInstruction();
                    // The Hindi clip is the default. An instruction value of 1 releases it and
                    // switches to English, and any other value keeps Hindi.
                    MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._hindi);
                    if (lang == 1) {
                        MapActivity.mediaPlayer.release();
                        MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._eng);
                    }

                    MapActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    MapActivity.mediaPlayer.setVolume(100, 100);
                    MapActivity.mediaPlayer.setLooping(false);
                    MapActivity.mediaPlayer.start();

                } else {
                    // beep_1 is the fallback when the stored volume number is not "01", "02" or
                    // "03"; each of those releases it and creates its own.
                    MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_1);

                    switch (PreferenceKeeper.getInstance().getVolumeNumber()) {
                        case "01":
                            MapActivity.mediaPlayer.release();
                            MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_1);

                            break;
                        case "02":
                            MapActivity.mediaPlayer.release();
                            MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_2);
                            break;
                        case "03":
                            MapActivity.mediaPlayer.release();
                            MapActivity.mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_3);
                            break;
                    }

                    // The beep plays once at the player's default volume, unlike the spoken clip,
                    // which sets its volume explicitly.
                    MapActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    MapActivity.mediaPlayer.setLooping(false);
                    MapActivity.mediaPlayer.start();

                }
            }

        } catch (Exception e) {
        }

    }


}
