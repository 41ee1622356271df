package com.app.roadradar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for roadeye_login_dialog.xml. */
public class RoadeyeLoginDialogBinding extends ViewDataBinding {
    public final TextView tvDescription;
    public final TextView tvOk;

    public RoadeyeLoginDialogBinding(View root) {
        super((Object) null, root, 0);
        tvDescription = root.findViewById(R.id.tv_description);
        tvOk = root.findViewById(R.id.tv_ok);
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
