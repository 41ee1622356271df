package com.app.roadradar.databinding;

import android.view.View;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for layout_notification.xml. */
public class LayoutNotificationBinding extends HandWrittenBinding {
    public final TextView tvDistance;
    public final TextView tvSpeedLimit;

    public LayoutNotificationBinding(View root) {
        super(root);
        tvDistance = root.findViewById(R.id.tv_distance);
        tvSpeedLimit = root.findViewById(R.id.tv_speed_limit);
    }
}
