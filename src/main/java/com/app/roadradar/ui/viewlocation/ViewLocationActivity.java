/*
 * Shows a screen with a back button that finishes it and a list whose adapter is created in
 * initUI. onCreate builds the view model from the injected viewModelFactory, so that field must
 * already be set when onCreate runs.
 */
package com.app.roadradar.ui.viewlocation;

import android.os.Bundle;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityViewLocationBinding;
import com.app.roadradar.ui.region.SelectRegionModel;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewLocationActivity extends BaseActivity {

    private ActivityViewLocationBinding ui;
    private AuthViewModel viewModel;
    @Inject
    ViewModelFactory viewModelFactory;

    private List<SelectRegionModel> models = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast only holds if binding was inflated from the layout that layoutRes returns,
        // activity_view_location; any other layout's binding would throw ClassCastException here.
        ui = (ActivityViewLocationBinding) binding;
        viewModel = viewModelFactory.create(AuthViewModel.class);
        setStatusBarColor(AppUtil.getColor(R.color.color_white));
        initUI();
        setUIListener();
        setObservables();
    }


    public void initUI() {
        ViewLocationAdapter adapter = new ViewLocationAdapter(this);
        ui.recyleView.setAdapter(adapter);
    }

    public void setUIListener() {
        ui.imgBack.setOnClickListener(v -> finish());
    }

    private void setObservables() {

    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_view_location;
    }
}
