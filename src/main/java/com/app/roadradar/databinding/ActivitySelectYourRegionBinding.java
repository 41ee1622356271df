package com.app.roadradar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_select_your_region.xml. */
public class ActivitySelectYourRegionBinding extends ViewDataBinding {
    public final RelativeLayout rlSelectRegion;
    public final TextView tvSelectRegion;

    public ActivitySelectYourRegionBinding(View root) {
        super((Object) null, root, 0);
        rlSelectRegion = root.findViewById(R.id.rl_select_region);
        tvSelectRegion = root.findViewById(R.id.tv_select_region);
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
