package com.app.roadradar.databinding;

import android.view.View;

/** Hand-written stand-in for the class the data binding compiler would generate for viewlocationadapter.xml. */
public class ViewlocationadapterBinding extends HandWrittenBinding {
    public ViewlocationadapterBinding(View root) {
        super(root);
    }
}
