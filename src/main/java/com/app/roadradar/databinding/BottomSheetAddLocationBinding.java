package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for bottom_sheet_add_location.xml. */
public class BottomSheetAddLocationBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final TextView tvBottomSheetTitle;

    public BottomSheetAddLocationBinding(View root) {
        super((Object) null, root, 0);
        btnSubmit = root.findViewById(R.id.btn_submit);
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
