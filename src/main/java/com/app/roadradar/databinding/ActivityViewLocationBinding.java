package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_view_location.xml. */
public class ActivityViewLocationBinding extends HandWrittenBinding {
    public final ImageView imgBack;
    public final RecyclerView recyleView;

    public ActivityViewLocationBinding(View root) {
        super(root);
        imgBack = root.findViewById(R.id.img_back);
        recyleView = root.findViewById(R.id.recyle_view);
    }
}
