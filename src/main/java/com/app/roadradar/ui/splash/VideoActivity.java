/*
 * Plays the bundled splashscreen clip full length, with playback controls, and closes the screen
 * when the clip ends. Playback starts from the prepare callback rather than right after
 * setVideoURI, so it begins once the clip is ready.
 */
package com.app.roadradar.ui.splash;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityVideoBinding;

public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding ui;

    @Override
    protected int layoutRes() {
        return R.layout.activity_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityVideoBinding) binding;

        setSplashVideo();
    }


    private void setSplashVideo() {

        Uri path = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splashscreen);
        ui.videoSplash.setVideoURI(path);
        // The MediaController lets the user pause or seek; the completion listener below still
        // closes the screen once playback reaches the end.
        MediaController mediaController = new MediaController(this);
        ui.videoSplash.setMediaController(mediaController);
        ui.videoSplash.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        ui.videoSplash.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Closing on completion returns the user to whatever screen launched this one.
                finish();
            }
        });

    }
}
