/*
 * Splash screen that plays a bundled intro video and, AppConstant.SPLASH_DELAY ms after onCreate,
 * routes the user by login state and payment status. onCreate sets the static FIRE_KILL_MODE flag,
 * goes fullscreen, schedules navigation, starts the video and logs the signing key hash. The
 * video's prepare callback schedules runnableFrame to hide a white overlay one second after
 * playback starts. Both runnables are posted on the shared handler field; onDestroy removes both,
 * while onBackPressed removes only navigation.
 */
package com.app.roadradar.ui.splash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivitySplashBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;

import java.security.MessageDigest;

public class SplashActivity extends BaseActivity {


    /**
     * Set to true in onCreate, and nothing in this class sets it back. Being static, it outlives
     * this activity instance.
     */
    public static boolean FIRE_KILL_MODE = false;

    Handler handlerFrame = new Handler();

    /**
     * Hides the white overlay frame once the video has been playing for one second.
     */
    Runnable runnableFrame = new Runnable() {
        @Override
        public void run() {
            ui.framWhite.setVisibility(View.GONE);
        }
    };

    private ActivitySplashBinding ui;

    private MediaPlayer mmMediaPlayer;
    private Runnable runnable;
    private Handler handler;

    @Override
    protected int layoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivitySplashBinding) binding;
        FIRE_KILL_MODE = true;

        setStatusBarColor(AppUtil.getColor(R.color.color_white));


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // navigateActivity must run before setSplashVideo because it creates handler. The video's
        // prepare callback and onDestroy both use handler, so reversing the order could leave it
        // null when they run.
        navigateActivity();
        setSplashVideo();
        printKeyHash();

        Log.i("SplashActivity## changed ", "" + FIRE_KILL_MODE);

    }

    private void printKeyHash() {
        try {
            // For each signing certificate of the named package, logs a Base64 SHA digest. Any
            // failure, such as the package name not matching, is only logged, and the splash
            // continues.
            PackageInfo info = getPackageManager().getPackageInfo("com.app.roadradar", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            Log.d("Keycatch", "onCreate: " + e);
        }
    }


    private void setSplashVideo() {

        // Builds an android.resource URI from the package name and the raw resource id, so the
        // VideoView can load the bundled clip.
        Uri path = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro);
        ui.videoSplash.setVideoURI(path);
        ui.videoSplash.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // Posted on handler, not handlerFrame, so the removeCallbacks call in onDestroy
                // also cancels it.
                handler.postDelayed(runnableFrame, 1000);


            }
        });
    }

    private void navigateActivity() {
        handler = new Handler();
        runnable = () -> gotoScreen();
        // Navigation fires SPLASH_DELAY ms after onCreate, whatever the video's length or state.
        handler.postDelayed(runnable, AppConstant.SPLASH_DELAY);
    }

    private void gotoScreen() {

        if (mmMediaPlayer != null) {

            mmMediaPlayer.stop();
            mmMediaPlayer.release();
            mmMediaPlayer = null;
        }


        // Logged out leads to login and closes the task. Logged in goes to login when the user is
        // null or payment is 0 or 2, otherwise to launchPaymentOrMap; either way the splash closes.
        if (PreferenceKeeper.getInstance().isUserLoggedIn()) {

            User user = AppUtil.getUser();

            // The ternary logs null instead of dereferencing a missing user.
            Log.i("Payment :", "" + (user != null ? user.paymentExpired : null));

            if (user != null) {

                if (user.paymentExpired == PAYMENT_NOTDONE
                        || user.paymentExpired == PAYMENT_EXPIRED) {
                    launchActivity(LoginActivity.class);

                } else {
                    // Receives every status other than 0 and 2, for example PAYMENT_DONE (1),
                    // passed through unchanged.
                    AppUtil.launchPaymentOrMap(this, user.paymentExpired);

                }

            } else {
                launchActivity(LoginActivity.class);
                
            }
            finish();

        } else {
            launchActivity(LoginActivity.class);
            finishAffinity();

        }
    }

    @Override
    protected void onDestroy() {
        // Neither the navigation nor the frame runs for a splash that is gone.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(runnableFrame);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only navigation is cancelled here; runnableFrame stays queued until onDestroy removes
        // it.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onBackPressed();
    }


    /**
     * Payment status codes compared with User.paymentExpired in gotoScreen.
     */
    private static final int PAYMENT_NOTDONE = 0;
    private static final int PAYMENT_DONE = 1;
    private static final int PAYMENT_EXPIRED = 2;


}
