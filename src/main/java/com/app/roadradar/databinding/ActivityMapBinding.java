/*
 * Binds the map screen: the included notification layout gets a nested binding, and the image
 * controls, row containers and two text views are found by id.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_map.xml. */
public class ActivityMapBinding extends HandWrittenBinding {
    public final LayoutNotificationBinding includeNotification;
    public final ImageView ivCurrentPoint;
    public final ImageView ivMapType;
    public final ImageView ivOpenWidget;
    public final ImageView ivPlayVdo;
    public final LinearLayout linearNotification;
    public final LinearLayout linearOverlay;
    public final LinearLayout linearSetting;
    public final TextView tvSpeed;
    public final TextView tvTarget;

    public ActivityMapBinding(View root) {
        super(root);
        // The include tag's id names the root of the included layout, which
        // LayoutNotificationBinding wraps; it is then registered as a contained binding of this
        // one.
        includeNotification = new LayoutNotificationBinding(root.findViewById(R.id.include_notification));
        setContainedBinding(includeNotification);
        ivCurrentPoint = root.findViewById(R.id.iv_current_point);
        ivMapType = root.findViewById(R.id.iv_map_type);
        ivOpenWidget = root.findViewById(R.id.iv_open_widget);
        ivPlayVdo = root.findViewById(R.id.iv_play_vdo);
        linearNotification = root.findViewById(R.id.linear_notification);
        linearOverlay = root.findViewById(R.id.linear_overlay);
        linearSetting = root.findViewById(R.id.linear_setting);
        tvSpeed = root.findViewById(R.id.tv_speed);
        tvTarget = root.findViewById(R.id.tv_target);
    }
}
