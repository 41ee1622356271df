package com.app.roadradar.databinding;

import android.view.View;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_p_d_f_view.xml. */
public class ActivityPDFViewBinding extends HandWrittenBinding {
    public final LayoutHeaderBinding include;

    public ActivityPDFViewBinding(View root) {
        super(root);
        include = new LayoutHeaderBinding(root.findViewById(R.id.include));
        setContainedBinding(include);
    }
}
