package com.app.roadradar.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_video.xml. */
public class ActivityVideoBinding extends ViewDataBinding {
    public final VideoView videoSplash;

    public ActivityVideoBinding(View root) {
        super((Object) null, root, 0);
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
