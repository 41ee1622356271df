package com.app.roadradar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for layout_notification.xml. */
public class LayoutNotificationBinding extends ViewDataBinding {
    public final TextView tvDistance;
    public final TextView tvSpeedLimit;

    public LayoutNotificationBinding(View root) {
        super((Object) null, root, 0);
        tvDistance = root.findViewById(R.id.tv_distance);
        tvSpeedLimit = root.findViewById(R.id.tv_speed_limit);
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
