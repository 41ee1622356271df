/*
 * Runs the full sign-up form. It has five text fields with live watchers, a terms checkbox and two
 * underlined links that open the terms or privacy page in WebViewActivity. Submitting, from the
 * button or the keyboard's Done action on the confirm field, checks connectivity, validates the
 * fields and passes the values to AuthViewModel. On success the token, login flag and user are
 * saved through PreferenceKeeper and a dialog offers payment or the map; on error the message is
 * shown. On create it also asks for location permission with Dexter and then prompts the user to
 * turn on location services if any check fails.
 */
package com.app.roadradar.ui.auth.signup;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.callback.DialogClickListener;
import com.app.roadradar.databinding.ActivitySignupBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.nlopez.smartlocation.SmartLocation;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity {

    /**
     * Assigned directly by SignUpActivity_MembersInjector, so the field stays package-private and
     * in this package.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    ActivitySignupBinding ui;
    private AuthViewModel viewModel;

    // Override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivitySignupBinding) binding;
        // The factory is injected during super.onCreate in the DaggerAppCompatActivity base, so
        // this must run after the super call.
        this.viewModel = viewModelFactory.create(AuthViewModel.class);
        setStatusBarColor(AppUtil.getColor(R.color.color_white));
        initUI();
        setUIListener();
        setObservables();
        // Runs after the listeners and observers are in place, so the permission flow starts on a
        // fully wired screen.
        requestPermissionForPermission();
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_signup;
    }

    public void initUI() {
        //Full Name, Email, Phone, Password, Confirm Password Edittext Setup
        ui.etFullName.addTextChangedListener(new MyTextWatcher(ui.etFullName, ui.textInputLayoutFullName));
        ui.etEmail.addTextChangedListener(new MyTextWatcher(ui.etEmail, ui.textInputLayoutEmail));
        ui.etPhoneNumber.addTextChangedListener(new MyTextWatcher(ui.etPhoneNumber, ui.textInputLayoutPhone));
        ui.etPassword.addTextChangedListener(new MyTextWatcher(ui.etPassword, ui.textInputLayoutPassword));
        ui.etConfirmPassword.addTextChangedListener(new MyTextWatcher(ui.etConfirmPassword, ui.textInputLayoutConfirmPassword));
        // ORing with the current flags adds the underline and keeps whatever paint flags the view
        // already had.
        ui.tvTermsCondition.setPaintFlags(ui.tvTermsCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ui.tvPolicy.setPaintFlags(ui.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Done on the last field submits just like the button; returning true consumes that
        // action, and false leaves any other action to the default handling.
        ui.etConfirmPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signUpAPI();
                return true;
            }
            return false;
        });
    }

    public void setUIListener() {
        // Create Account Button
        ui.btnCreateAccount.setOnClickListener(v -> signUpAPI());

        // Sign In Click
        ui.tvSignIn.setOnClickListener(v -> {
            launchActivity(LoginActivity.class, v);
            // Finishing removes sign-up from the back stack, so Back from login does not return
            // here.
            finish();
        });

        // Back Click
        ui.linearBack.setOnClickListener(view -> finish());

        // Terms Condition Click
        ui.tvTermsCondition.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(AppConstant.BK.WEB_TILE, getString(R.string.terms_of_services));
            // WebViewActivity treats any value other than WEBVIEW_PRIVACY as terms.
            b.putInt(AppConstant.BK.WEB_VIEW_TYPE, AppConstant.WEBVIEW_TERMCONDITION);

            // WebViewActivity reads the title and type from these same keys.
            launchActivity(WebViewActivity.class, b, v);
        });

        // Policy Click
        ui.tvPolicy.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(AppConstant.BK.WEB_TILE, getString(R.string.privacypolicy));
            // The privacy type is the one value WebViewActivity checks for explicitly.
            b.putInt(AppConstant.BK.WEB_VIEW_TYPE, AppConstant.WEBVIEW_PRIVACY);
            launchActivity(WebViewActivity.class, b, v);
        });

    }

    // Set observables
    private void setObservables() {
        // The server message is shown and the progress bar hidden on every success. The session is
        // saved and the dialog shown only when the response carries a user, so a response without
        // one leaves the user on this form.
        viewModel.signUpSuccess.observe(this, userProfile -> {
            AppUtil.showToast(userProfile.message);
            hideProgressBar();
            if (userProfile.user != null) {
                PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
                // Token, login flag and user are stored before the dialog opens, so they are in
                // place whichever screen the dialog launches.
                preferenceKeeper.setAccessToken(userProfile.accessToken);
                preferenceKeeper.setUserLoggedIn(true);
                preferenceKeeper.saveUserInfo(userProfile.user);
                openInfoDialog(userProfile.user);
            }
        });
        // Also ends the progress bar shown by signUpAPI, so a failed request does not leave the
        // screen blocked.
        viewModel.error.observe(this, error -> {
            hideProgressBar();
            AppUtil.showToast(error.errorMessage);
        });
    }

    /**
     * Shows the login info dialog and, when confirmed, opens payment or map.
     */
    private void openInfoDialog(User user) {
        DialogUtils.onLoginAlertDialogShow(this, isOk -> {
            if (isOk) {
                AppUtil.launchPaymentOrMap(this, user.paymentExpired);
            }
        });
    }

    // SignUp Api
    private void signUpAPI() {
        // When AppUtil.isConnection() is false the method returns at once, without validating or
        // calling the view model.
        if (AppUtil.isConnection()) {
            // requireNonNull throws only when a field has no Editable; empty text becomes an empty
            // string and is left to validation.
            String fullName = Objects.requireNonNull(ui.etFullName.getText()).toString();
            String email = Objects.requireNonNull(ui.etEmail.getText()).toString();
            String phoneNumber = Objects.requireNonNull(ui.etPhoneNumber.getText()).toString();
            String password = Objects.requireNonNull(ui.etPassword.getText()).toString();
            String confirmPassword = Objects.requireNonNull(ui.etConfirmPassword.getText()).toString();
            if (signUpValidation(fullName, email, phoneNumber, password, confirmPassword)) {
                hideSoftKeyBoard();
                showProgressBar();
                // Arguments go as name, email, password, phone, the order onUserSignUp takes,
                // which differs from the order they are read and validated.
                this.viewModel.onUserSignUp(fullName, email, password, phoneNumber);
            }
        }
    }

    // SignUp Validation Method
    private boolean signUpValidation(String fName, String email, String phoneNo, String password, String confirmPass) {
        // Stops at the first failed check, so only that field shows an error. The order is name,
        // phone, email, password, confirm, then checkbox; for example, with a bad phone and a bad
        // email only the phone error appears.
        if (!validateFirstName(fName, ui.textInputLayoutFullName)) {
            return false;
        } else if (!validatePhoneNumber(phoneNo, ui.textInputLayoutPhone)) {
            return false;
        } else if (!validateEmail(email, ui.textInputLayoutEmail)) {
            return false;
        } else if (!validatePassword(password, ui.textInputLayoutPassword)) {
            return false;
        } else if (!validateConfirmPassword(password, confirmPass, ui.textInputLayoutConfirmPassword)) {
            return false;
        } else if (!ui.cbTermsCondition.isChecked()) {
            String tncNotSelected = getResources().getString(R.string.err_term_conditions);
            showSnackbar(tncNotSelected);
            return false;
        }
        return true;
    }

    public void requestPermissionForPermission() {
        // Asks for fine and coarse location together, so the listener gets one report covering
        // both.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Three separate checks feed the prompt: location services on, any
                            // provider available and GPS available. With location on but only the
                            // network provider active, the first two pass, GPS fails and the alert
                            // still appears.
                            boolean isLocationEnable =
                                    SmartLocation.with(App.getInstance()).location().state().locationServicesEnabled();

                            boolean isAnyLocProvider = SmartLocation.with(App.getInstance()).location()
                                    .state()
                                    .isAnyProviderAvailable();

                            boolean isGpsLocation =
                                    SmartLocation.with(App.getInstance())
                                            .location()
                                            .state()
                                            .isGpsAvailable();

                            // ask the user to turn on location if anything is unavailable
                            if (!isLocationEnable || !isAnyLocProvider || !isGpsLocation) {
                                DialogUtils.showAlert(SignUpActivity.this, getString(R.string.app_name), getString(R.string.req_current_location), getString(R.string.ok), new DialogClickListener() {
                                    @Override
                                    public void onClick(boolean isOk) {
                                        if (isOk) {
                                            // Opens the system location settings; nothing here
                                            // waits for a result or checks again afterwards.
                                            Intent viewIntent =
                                                    new
                                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(viewIntent);
                                        }
                                    }
                                });
                            }

                        } else {
                            // With a permission denied, the alert leads to this app's settings
                            // page so the user can grant it there.
                            DialogUtils.showAlert(SignUpActivity.this, getString(R.string.app_name), getString(R.string.runtime_permission), getString(R.string.ok), new DialogClickListener() {
                                @Override
                                public void onClick(boolean isOk) {
                                    if (isOk) {
                                        try {
                                            openSettings();
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continuing without showing an explanation of our own lets the system
                        // permission dialog appear again.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Builds a package URI for this app so the settings screen opens on this app's details page.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Started for a result under request code 101; this activity declares no result handler of
        // its own.
        startActivityForResult(intent, 101);
    }
}
