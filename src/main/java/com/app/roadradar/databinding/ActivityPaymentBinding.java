package com.app.roadradar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_payment.xml. */
public class ActivityPaymentBinding extends ViewDataBinding {
    public final LinearLayout linearVideo;
    public final TextView tvSubscribeNow;

    public ActivityPaymentBinding(View root) {
        super((Object) null, root, 0);
        linearVideo = root.findViewById(R.id.linear_video);
        tvSubscribeNow = root.findViewById(R.id.tv_subscribe_now);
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
