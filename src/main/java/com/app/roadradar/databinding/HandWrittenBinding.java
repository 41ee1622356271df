package com.app.roadradar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (no data-binding compiler runs here): their layouts bind no
 * variables, so there is nothing to execute or observe.
 */
public abstract class HandWrittenBinding extends ViewDataBinding {

    protected HandWrittenBinding(View root) {
        super((Object) null, root, 0);
        setRootTag(root); // DataBindingUtil.getBinding(root) needs it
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
