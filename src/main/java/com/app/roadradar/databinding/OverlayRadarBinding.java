/*
 * Holds references to the overlay window's views, found by id under the inflated root. CustomView
 * reads the touch area and both buttons from here rather than searching the tree itself.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for overlay_radar.xml. */
public class OverlayRadarBinding extends HandWrittenBinding {
    /**
     * This is found by id. CustomView's own constraintsRoot comes from getRoot() instead, so the
     * two are the same view only if constraints_root is the layout's root.
     */
    public final FrameLayout constraintsRoot;
    public final ImageView imageCloseButton;
    public final ImageView imageSmallScreenButton;
    public final TextView tvDistance;
    public final TextView tvSpeed1;
    public final TextView tvSpeedLimit;
    /**
     * CustomView exposes this as the area that receives the touches that drag the window.
     */
    public final View touchView;

    public OverlayRadarBinding(View root) {
        super(root);
        constraintsRoot = root.findViewById(R.id.constraints_root);
        imageCloseButton = root.findViewById(R.id.image_close_button);
        imageSmallScreenButton = root.findViewById(R.id.image_small_screen_button);
        tvDistance = root.findViewById(R.id.tv_distance);
        tvSpeed1 = root.findViewById(R.id.tv_speed1);
        tvSpeedLimit = root.findViewById(R.id.tv_speed_limit);
        touchView = root.findViewById(R.id.touch_view);
    }
}
