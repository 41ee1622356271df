package com.app.roadradar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_select_your_region.xml. */
public class ActivitySelectYourRegionBinding extends HandWrittenBinding {
    public final RelativeLayout rlSelectRegion;
    public final TextView tvSelectRegion;

    public ActivitySelectYourRegionBinding(View root) {
        super(root);
        rlSelectRegion = root.findViewById(R.id.rl_select_region);
        tvSelectRegion = root.findViewById(R.id.tv_select_region);
    }
}
