package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for bottom_sheet_add_location.xml. */
public class BottomSheetAddLocationBinding extends HandWrittenBinding {
    public final Button btnSubmit;
    public final TextView tvBottomSheetTitle;

    public BottomSheetAddLocationBinding(View root) {
        super(root);
        btnSubmit = root.findViewById(R.id.btn_submit);
        tvBottomSheetTitle = root.findViewById(R.id.tv_bottom_sheet_title);
    }
}
