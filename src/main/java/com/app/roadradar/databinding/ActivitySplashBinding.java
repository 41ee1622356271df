package com.app.roadradar.databinding;

import android.view.View;
import android.widget.VideoView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_splash.xml. */
public class ActivitySplashBinding extends HandWrittenBinding {
    public final View framWhite;
    public final VideoView videoSplash;

    public ActivitySplashBinding(View root) {
        super(root);
        framWhite = root.findViewById(R.id.fram_white);
        videoSplash = root.findViewById(R.id.video_splash);
    }
}
