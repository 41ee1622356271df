/*
 * Binds the settings layout: the logout button, the location text view and a nested binding for
 * the included toolbar.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_setting.xml. */
public class ActivitySettingBinding extends HandWrittenBinding {
    public final Button btnLogout;
    public final LayoutToolbarBinding includeToolbar;
    public final TextView tvViewLocation;

    public ActivitySettingBinding(View root) {
        super(root);
        btnLogout = root.findViewById(R.id.btn_logout);
        // The include's id locates the toolbar layout's root, which is wrapped in
        // LayoutToolbarBinding and registered as contained.
        includeToolbar = new LayoutToolbarBinding(root.findViewById(R.id.include_toolbar));
        setContainedBinding(includeToolbar);
        tvViewLocation = root.findViewById(R.id.tv_view_location);
    }
}
