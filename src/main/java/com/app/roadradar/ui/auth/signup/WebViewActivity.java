/*
 * Shows the terms or the privacy page in a WebView. The title and a type come from intent extras:
 * the privacy type loads one fixed page and any other type loads the other. A progress bar is
 * shown at start and hidden when a page finishes loading. Links followed inside a page load in the
 * same WebView rather than going to another app.
 */
package com.app.roadradar.ui.auth.signup;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityWebViewBinding;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.ViewModelFactory;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    @Inject
    ViewModelFactory viewModelFactory;
    private String url;
    private ActivityWebViewBinding ui;

    // Override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityWebViewBinding) binding;
        setStatusBarColor(AppUtil.getColor(R.color.color_black));
        setStatusBarColor(AppUtil.getColor(R.color.color_black));
        // The bar stays up until MyBrowser reports the first finished page.
        showProgressBar("", false);

        // The client is set before any load, so the first page and every followed link go through
        // MyBrowser.
        ui.webView.setWebViewClient(new MyBrowser());
        ui.webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript and DOM storage are switched on before loading, so the first page already
        // runs with them.
        ui.webView.getSettings().setJavaScriptEnabled(true);
        ui.webView.getSettings().setDomStorageEnabled(true);
        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Get From Intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString(AppConstant.BK.WEB_TILE);
            int type = bundle.getInt(AppConstant.BK.WEB_VIEW_TYPE);
            setToolbar(title);
            // WEBVIEW_PRIVACY selects the policy. Any other value, including a missing key (getInt
            // returns 0), selects terms.
            if (type == AppConstant.WEBVIEW_PRIVACY) {
                // for Policy
                ui.webView.loadUrl("https://legal.sample-app.example/privacy-policy");
            } else {
                // for Terms And Condition
                ui.webView.loadUrl("https://legal.sample-app.example/terms");
            }
        }

    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class MyBrowser extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps every navigation inside this WebView
         * instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgressBar();
        }
    }
}
