package com.app.roadradar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_payment.xml. */
public class ActivityPaymentBinding extends HandWrittenBinding {
    public final LinearLayout linearVideo;
    public final TextView tvSubscribeNow;

    public ActivityPaymentBinding(View root) {
        super(root);
        linearVideo = root.findViewById(R.id.linear_video);
        tvSubscribeNow = root.findViewById(R.id.tv_subscribe_now);
    }
}
