package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for layout_header.xml. */
public class LayoutHeaderBinding extends HandWrittenBinding {
    public final ImageView ivBack;

    public LayoutHeaderBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.iv_back);
    }
}
