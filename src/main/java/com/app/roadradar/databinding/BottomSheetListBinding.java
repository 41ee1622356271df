/*
 * Holds the bottom-sheet list's dismiss button, recycler and title, each looked up by id under the
 * root given to the constructor.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for bottom_sheet_list.xml. */
public class BottomSheetListBinding extends HandWrittenBinding {
    public final Button btnDismiss;
    public final RecyclerView rvBottomSheet;
    public final TextView tvBottomSheetTitle;

    /**
     * Any id absent from the inflated tree leaves its final field null. Nothing reassigns it
     * later.
     */
    public BottomSheetListBinding(View root) {
        super(root);
        btnDismiss = root.findViewById(R.id.btn_dismiss);
        rvBottomSheet = root.findViewById(R.id.rv_bottom_sheet);
        tvBottomSheetTitle = root.findViewById(R.id.tv_bottom_sheet_title);
    }
}
