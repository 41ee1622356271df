package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for bottom_sheet_list.xml. */
public class BottomSheetListBinding extends ViewDataBinding {
    public final Button btnDismiss;
    public final RecyclerView rvBottomSheet;
    public final TextView tvBottomSheetTitle;

    public BottomSheetListBinding(View root) {
        super((Object) null, root, 0);
        btnDismiss = root.findViewById(R.id.btn_dismiss);
        rvBottomSheet = root.findViewById(R.id.rv_bottom_sheet);
        tvBottomSheetTitle = root.findViewById(R.id.tv_bottom_sheet_title);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
