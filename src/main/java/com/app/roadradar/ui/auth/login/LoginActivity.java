/*
 * Drives the login screen: it collects email and password, puts every login attempt behind a
 * location-permission and location-services check, then calls AuthViewModel and reacts to its
 * LiveData results. The login button and the keyboard Done action both go through
 * requestPermissionForPermission, whose pos argument picks what happens once the checks pass; only
 * 0 validates the fields and sends the login request. A successful response is written to
 * PreferenceKeeper before a dialog offers to move on through AppUtil.launchPaymentOrMap.
 * Separately, while the screen is resumed, the device location is tracked and saved as latitude
 * and longitude strings.
 */
package com.app.roadradar.ui.auth.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityLoginBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.auth.AuthManager;
import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity;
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

public class LoginActivity extends BaseActivity {
    @Inject
    ViewModelFactory viewModelFactory;
    private ActivityLoginBinding ui;
    private AuthViewModel viewModel;
    private AuthManager authManager;

    @Override
    protected int layoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on the base class's binding matching activity_login, the layout that
        // layoutRes returns.
        ui = (ActivityLoginBinding) binding;
        viewModel = viewModelFactory.create(AuthViewModel.class);
        setStatusBarColor(AppUtil.getColor(R.color.color_black));
        initUI();
        setUIListener();
        setObservables();
        authManager = AuthManager.getInstance();
        authManager.initAuth(this);
        // Passing -1 only runs the permission prompt and location checks at launch; no login is
        // attempted, because only pos 0 does that.
        requestPermissionForPermission(-1);
    }

    public void initUI() {
        ui.etEmail.addTextChangedListener(new MyTextWatcher(ui.etEmail, ui.textInputLayoutEmail));
        ui.etPassword.addTextChangedListener(new MyTextWatcher(ui.etPassword, ui.textInputLayoutPassword));

        // Done on the password keyboard takes the same path as the login button, so the
        // permission, location and validation checks still apply.
        ui.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginApi();
                return true;
            }
            return false;
        });
    }

    public void setUIListener() {

        // Offline taps show a snackbar. Online taps run the permission and location checks with
        // pos 1.
        ui.btnFbLogin.setOnClickListener(v -> {
            if (AppUtil.isConnection()) {
                requestPermissionForPermission(1);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        });

        ui.tvLogin.setOnClickListener(v -> {
            loginApi();
        });

        ui.tvCreateNewAccount.setOnClickListener(v -> {
            launchActivity(SignUpActivity.class, v);
        });

        ui.tvForgetPassword.setOnClickListener(v -> {
            launchActivity(ForgotPasswordActivity.class, v);
        });

    }

    private void setObservables() {
        // Credentials are stored only when both the token and the user are present; a response
        // missing either just hides the progress bar and leaves the screen as it is.
        viewModel.loginSuccess.observe(this, mResponse -> {
            hideProgressBar();
            if (mResponse.accessToken != null && mResponse.user != null) {

                // Token, logged-in flag and user info are saved before the dialog opens, so they
                // are in place whichever choice the user makes.
                PreferenceKeeper.getInstance().setAccessToken(mResponse.accessToken);
                PreferenceKeeper.getInstance().setUserLoggedIn(true);
                PreferenceKeeper.getInstance().saveUserInfo(mResponse.user);

                openInfoDialog(mResponse.user);
            }
        });

        // Hides the progress bar, as the success path does, so a failed request does not leave the
        // spinner on screen.
        viewModel.error.observe(this, errors -> {
            hideProgressBar();
            AppUtil.showToast(errors.errorMessage);
        });
    }

    /**
     * Only OK moves on, passing the user's paymentExpired value to launchPaymentOrMap to choose
     * the next screen. Dismissing keeps the user here while they are already stored as logged in.
     */
    private void openInfoDialog(User user) {
        DialogUtils.onLoginAlertDialogShow(this, isOk -> {
            if (isOk) {
                AppUtil.launchPaymentOrMap(LoginActivity.this, user.paymentExpired);
            }
        });
    }

    /**
     * Without a connection this returns with no message. With one, pos 0 makes the permission
     * callback read, validate and submit the fields.
     */
    private void loginApi() {
        if (AppUtil.isConnection()) {
            requestPermissionForPermission(0);
        }
    }

    /**
     * Checks the email first and stops at the first failure, so the password validator runs only
     * after the email has passed; each validator gets its own TextInputLayout.
     */
    private boolean loginValidation(String email, String password) {
        if (!validateEmail(email, ui.textInputLayoutEmail)) {
            return false;
        } else if (!validateLoginPassword(password, ui.textInputLayoutPassword)) {
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts location updates each time the screen comes back to the foreground; onPause stops
        // them.
        uploadUserLocationApi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume starts the location listener again.
        SmartLocation.with(App.getInstance()).location().stop();
    }

    /**
     * Starts updates only if location services are on, a provider is available and GPS is
     * available; otherwise nothing is started or saved. Each fix overwrites the stored coordinates
     * as text, for example 10.5 and -3.25 become "10.5" and "-3.25".
     */
    private void uploadUserLocationApi() {
        boolean isGPSEnabled = SmartLocation.with(App.getInstance()).location().state().locationServicesEnabled();
        boolean isNetworkLocationEnabled = SmartLocation.with(App.getInstance()).location().state().isAnyProviderAvailable();
        boolean isGPSLocationEnabled = SmartLocation.with(App.getInstance()).location().state().isGpsAvailable();

        if (isGPSEnabled && isNetworkLocationEnabled && isGPSLocationEnabled) {
            SmartLocation.with(App.getInstance()).location().start(
                    loc -> {
                        double latitude = loc.getLatitude();
                        double longitude = loc.getLongitude();
                        PreferenceKeeper.getInstance().setLat(String.valueOf(latitude));
                        PreferenceKeeper.getInstance().setLng(String.valueOf(longitude));
                    });
        }
    }

    /**
     * pos chooses the follow-up once both location permissions are granted and all three
     * location-state checks pass: 0 reads, validates and submits the login fields, and other
     * values stop there. A missing permission offers the app settings page, and location that is
     * switched off offers the system location settings.
     */
    public void requestPermissionForPermission(int pos) {
        // onSameThread makes Dexter deliver the listener callbacks on the calling thread, here the
        // main thread, so they can show dialogs and touch views. Request errors only show a short
        // toast.
        Dexter.withActivity(LoginActivity.this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {

                    boolean isGPSEnabled = SmartLocation.with(App.getInstance()).location().state().locationServicesEnabled();
                    boolean isNetworkLocationEnabled = SmartLocation.with(App.getInstance()).location().state().isAnyProviderAvailable();
                    boolean isGPSLocationEnabled = SmartLocation.with(App.getInstance()).location().state().isGpsAvailable();

                    if (isGPSEnabled && isNetworkLocationEnabled && isGPSLocationEnabled) {

                        if (pos == 0) {
                            String password = Objects.requireNonNull(ui.etPassword.getText()).toString();
                            String email = Objects.requireNonNull(ui.etEmail.getText()).toString();

                            // The keyboard is hidden and the spinner shown only when validation
                            // passes; a failed check leaves the field errors on screen and sends
                            // nothing.
                            if (loginValidation(email, password)) {
                                hideSoftKeyBoard();
                                showProgressBar();
                                viewModel.loginApi(email, password);
                            }
                        }

                    } else {
                        DialogUtils.showAlert(LoginActivity.this, getString(R.string.app_name), getString(R.string.req_current_location), getString(R.string.ok), isConfirmed -> {
                            if (isConfirmed) {
                                Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
                    }


                } else {
                    DialogUtils.showAlert(LoginActivity.this, getString(R.string.app_name), getString(R.string.runtime_permission), getString(R.string.ok), isConfirmed -> {
                        if (isConfirmed) {
                            try {
                                // An exception while opening the settings screen is dropped, so
                                // nothing further happens after the dialog closes.
                                openSettings();
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing a custom rationale first.
                token.continuePermissionRequest();
            }
        }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the details screen at this app rather than at the list of all
        // apps.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

}
