package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for layout_header.xml. */
public class LayoutHeaderBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public LayoutHeaderBinding(View root) {
        super((Object) null, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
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
