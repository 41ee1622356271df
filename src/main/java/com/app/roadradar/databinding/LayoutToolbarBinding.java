package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for layout_toolbar.xml. */
public class LayoutToolbarBinding extends HandWrittenBinding {
    public final ImageView back;

    public LayoutToolbarBinding(View root) {
        super(root);
        back = root.findViewById(R.id.back);
    }
}
