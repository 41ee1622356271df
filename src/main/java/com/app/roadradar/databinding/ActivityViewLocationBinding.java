package com.app.roadradar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_view_location.xml. */
public class ActivityViewLocationBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final RecyclerView recyleView;

    public ActivityViewLocationBinding(View root) {
        super((Object) null, root, 0);
        imgBack = root.findViewById(R.id.img_back);
        recyleView = root.findViewById(R.id.recyle_view);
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
