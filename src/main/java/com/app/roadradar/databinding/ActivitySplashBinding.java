package com.app.roadradar.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_splash.xml. */
public class ActivitySplashBinding extends ViewDataBinding {
    public final View framWhite;
    public final VideoView videoSplash;

    public ActivitySplashBinding(View root) {
        super((Object) null, root, 0);
        framWhite = root.findViewById(R.id.fram_white);
        videoSplash = root.findViewById(R.id.video_splash);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
