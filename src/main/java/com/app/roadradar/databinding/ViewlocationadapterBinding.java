package com.app.roadradar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Hand-written stand-in for the class the data binding compiler would generate for viewlocationadapter.xml. */
public class ViewlocationadapterBinding extends ViewDataBinding {
    public ViewlocationadapterBinding(View root) {
        super((Object) null, root, 0);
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
