package com.app.roadradar.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_web_view.xml. */
public class ActivityWebViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final WebView webView;

    public ActivityWebViewBinding(View root) {
        super((Object) null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.web_view);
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
