package com.app.roadradar.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_web_view.xml. */
public class ActivityWebViewBinding extends HandWrittenBinding {
    public final Toolbar toolbar;
    public final WebView webView;

    public ActivityWebViewBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.web_view);
    }
}
