package com.app.roadradar.databinding;

import android.view.View;
import android.widget.VideoView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_video.xml. */
public class ActivityVideoBinding extends HandWrittenBinding {
    public final VideoView videoSplash;

    public ActivityVideoBinding(View root) {
        super(root);
        videoSplash = root.findViewById(R.id.video_splash);
    }
}
