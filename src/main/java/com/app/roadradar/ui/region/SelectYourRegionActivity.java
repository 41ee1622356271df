/*
 * Lets the user pick a region from a bottom sheet list and stores the pick in preferences.
 * onCreate reads an optional key extra, loads the region names and builds the sheet once, and a
 * tap on the row shows it. The sheet's adapter calls onBottomSheetItemClicked with the tapped
 * index, which is looked up in the same regionData list. Unless the key is AAA, the pick is also
 * returned to the caller as a region extra and the screen closes.
 */
package com.app.roadradar.ui.region;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.base.BottomSheetAdapter;
import com.app.roadradar.base.BottomSheetType;
import com.app.roadradar.base.IBottomSheetClickListener;
import com.app.roadradar.databinding.ActivitySelectYourRegionBinding;
import com.app.roadradar.databinding.BottomSheetListBinding;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectYourRegionActivity extends BaseActivity implements IBottomSheetClickListener {

    private ActivitySelectYourRegionBinding ui;

    /**
     * Null when the screen starts without extras or without a key; null counts as not AAA, so the
     * result is returned.
     */
    private String key;

    private List<SelectRegionModel> models = new ArrayList<>();
    private List<String> regionData;

    private BottomSheetDialog regionSheet;

    private BottomSheetAdapter typeOfSelectRegionAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_select_your_region;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivitySelectYourRegionBinding) binding;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            key = bundle.getString("key");
        }
        initUI();
        setUIListener();
    }

    public void initUI() {
        // regionData must be loaded before setTypeOfSelectRegion, since the adapter receives this
        // list and click positions index into it.
        regionData = AppUtil.getRegionData();
        setTypeOfSelectRegion();
    }

    public void setUIListener() {
        ui.rlSelectRegion.setOnClickListener(v -> regionSheet.show());
    }


    private void setTypeOfSelectRegion() {
        regionSheet = new BottomSheetDialog(this);
        // Inflated with no parent because its root becomes the dialog's content view below.
        BottomSheetListBinding bottomSheetListBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_sheet_list, null, false);
        bottomSheetListBinding.tvBottomSheetTitle.setText(getString(R.string.type_of_region));
        bottomSheetListBinding.btnDismiss.setOnClickListener(view -> regionSheet.dismiss());
        // Passing this makes the activity the adapter's click listener, with clicks tagged REGION.
        typeOfSelectRegionAdapter = new BottomSheetAdapter(BottomSheetType.REGION, this);
        typeOfSelectRegionAdapter.updateData(regionData);
        bottomSheetListBinding.rvBottomSheet.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetListBinding.rvBottomSheet.setAdapter(typeOfSelectRegionAdapter);
        regionSheet.setContentView(bottomSheetListBinding.getRoot());
    }

    @Override
    public void onBottomSheetItemClicked(int position, BottomSheetType type) {
        // Only REGION is handled; clicks of any other type do nothing.
        switch (type) {
            case REGION:
                regionSheet.dismiss();
                ui.tvSelectRegion.setText(regionData.get(position));
                // Saved to preferences before the branch below, so the AAA case keeps the choice
                // too.
                PreferenceKeeper.getInstance().setRegion(regionData.get(position));
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                if ("AAA".equals(key)) {
                    // opened with key "AAA": stay on this screen without returning a result
                } else {
                    // The caller reads the choice from the region extra of the RESULT_OK intent.
                    bundle.putString("region", regionData.get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

}
