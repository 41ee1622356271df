/*
 * Base for the app's screens. After Dagger injection in super.onCreate, the layout from
 * layoutRes() is set as content through DataBindingUtil and kept in binding. It owns one lazily
 * created progress dialog that is reused across show and hide calls, and it also launches screens
 * and hides the keyboard. Each validator returns true when the value passes; on failure it sets
 * the matching error text on the given TextInputLayout and returns false.
 */
package com.app.roadradar.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;
import com.app.roadradar.util.AppUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Every screen: injected by Dagger, inflates layoutRes() through data binding, and shares the
 * progress, snackbar, navigation and field validation helpers.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Null until onCreate runs; afterwards it holds the object DataBinderMapperImpl built for
     * layoutRes().
     */
    protected ViewDataBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Must name a layout that DataBinderMapperImpl lists, otherwise the mapper yields no binding
     * for it.
     */
    protected abstract int layoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, which performs the injection, and before any subclass code
        // that uses binding or findViewById.
        binding = DataBindingUtil.setContentView(this, layoutRes());
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void showProgressBar() {
        showProgressBar(getString(R.string.please_wait), false);
    }

    /**
     * The dialog is created once and reused, so repeated calls change the message and cancelable
     * flag on the same dialog instead of stacking new ones.
     */
    public void showProgressBar(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnackbar(int message) {
        showSnackbar(getString(message));
    }

    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void launchActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * The tapped view is disabled for a moment, so a double tap opens one screen.
     */
    public void launchActivity(Class<?> activity, View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(activity);
    }

    public void launchActivity(Class<?> activity, Bundle bundle, View view) {
        AppUtil.preventTwoClick(view);
        startActivity(new Intent(this, activity).putExtras(bundle));
    }

    /**
     * The started screen's result comes back through onActivityResult with this requestCode.
     */
    public void launchActivity(Class<?> activity, int requestCode, Bundle bundle) {
        startActivityForResult(new Intent(this, activity).putExtras(bundle), requestCode);
    }

    public void hideSoftKeyBoard() {
        // The window token needed to close the keyboard comes from the focused view; with no
        // focused view, nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setToolbar(String title) {
        // Requires a view with id toolbar in the current layout; if there is none, findViewById
        // returns null and setTitle throws.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
    }

    // Each validator shows its error on the field's layout and returns false.

    public boolean validateEmail(String email, TextInputLayout layout) {
        // Emptiness is checked first so it gets its own message before the format check;
        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(email)) {
            return showError(layout, R.string.err_empty_email);
        }
        if (!AppUtil.isValidEmail(email)) {
            return showError(layout, R.string.err_invalid_email);
        }
        return true;
    }

    public boolean validateLoginPassword(String password, TextInputLayout layout) {
        if (TextUtils.isEmpty(password)) {
            return showError(layout, R.string.err_empty_password);
        }
        return true;
    }

    public boolean validateFirstName(String name, TextInputLayout layout) {
        // Trims first, so a name made only of spaces fails. name must not be null, because trim is
        // called on it.
        if (TextUtils.isEmpty(name.trim())) {
            return showError(layout, R.string.err_empty_name);
        }
        return true;
    }

    public boolean validatePhoneNumber(String phone, TextInputLayout layout) {
        // Accepts exactly ten digits. For example, 9876543210 passes, while +919876543210 (13
        // chars) and 98765 43210 (a space) both fail.
        if (phone.length() != 10 || !TextUtils.isDigitsOnly(phone)) {
            return showError(layout, R.string.err_invalid_phone);
        }
        return true;
    }

    public boolean validatePassword(String password, TextInputLayout layout) {
        if (TextUtils.isEmpty(password)) {
            return showError(layout, R.string.err_empty_password);
        }
        // Counts chars, so "abcde" (5) fails and "abcdef" (6) passes.
        if (password.length() < 6) {
            return showError(layout, R.string.err_password_length);
        }
        return true;
    }

    public boolean validateConfirmPassword(String password, String confirmPassword, TextInputLayout layout) {
        // The comparison is exact, including case and spaces; password must not be null.
        if (!password.equals(confirmPassword)) {
            return showError(layout, R.string.err_confirm_password);
        }
        return true;
    }

    public boolean validationOtp(String otp, TextInputLayout layout) {
        if (TextUtils.isEmpty(otp)) {
            return showError(layout, R.string.err_empty_otp);
        }
        return true;
    }

    private boolean showError(TextInputLayout layout, int message) {
        layout.setError(getString(message));
        return false;
    }

    /**
     * Clears the field's error as soon as the user types.
     */
    public static class MyTextWatcher implements TextWatcher {
        /**
         * Only the layout whose error gets cleared is kept; the EditText argument is not stored.
         */
        private final TextInputLayout layout;

        public MyTextWatcher(EditText editText, TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, deletions included, and clears any error a validator set.
            layout.setError(null);
        }
    }
}
