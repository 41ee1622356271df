package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_setting.xml. */
public class ActivitySettingBinding extends ViewDataBinding {
    public final Button btnLogout;
    public final LayoutToolbarBinding includeToolbar;
    public final TextView tvViewLocation;

    public ActivitySettingBinding(View root) {
        super((Object) null, root, 0);
        btnLogout = root.findViewById(R.id.btn_logout);
        includeToolbar = new LayoutToolbarBinding(root.findViewById(R.id.include_toolbar));
        setContainedBinding(includeToolbar);
        tvViewLocation = root.findViewById(R.id.tv_view_location);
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
