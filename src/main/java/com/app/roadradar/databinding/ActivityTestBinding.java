package com.app.roadradar.databinding;

import android.view.View;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_test.xml. */
public class ActivityTestBinding extends HandWrittenBinding {
    public ActivityTestBinding(View root) {
        super(root);
    }
}
