/*
 * Shows the activity_test layout and nothing else; onCreate only keeps the binding, cast to its
 * generated type, in the ui field.
 */
package com.app.roadradar.ui.splash;

import android.os.Bundle;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {


    private ActivityTestBinding ui;

    @Override
    protected int layoutRes() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityTestBinding) binding;
    }

}
