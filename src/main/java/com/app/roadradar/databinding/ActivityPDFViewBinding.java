package com.app.roadradar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_p_d_f_view.xml. */
public class ActivityPDFViewBinding extends ViewDataBinding {
    public final LayoutHeaderBinding include;

    public ActivityPDFViewBinding(View root) {
        super((Object) null, root, 0);
        include = new LayoutHeaderBinding(root.findViewById(R.id.include));
        setContainedBinding(include);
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
