/*
 * Runs the password reset screen: the user enters email, the one-time code and a new password,
 * which are checked locally and then sent through AuthViewModel.resetPasswordApi. The submit
 * button and the Done action on the new-password field both call setNewPasswordApi. On success the
 * server message is shown, LoginActivity is started and this screen finishes; errors hide the
 * spinner and show the message as a toast.
 */
package com.app.roadradar.ui.auth.resetpassword;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityResetPasswordBinding;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class ResetPasswordActivity extends BaseActivity {
    @Inject
    ViewModelFactory viewModelFactory;
    private ActivityResetPasswordBinding ui;
    private AuthViewModel viewModel;

    @Override
    protected int layoutRes() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityResetPasswordBinding) binding;
        viewModel = viewModelFactory.create(AuthViewModel.class);
        setStatusBarColor(AppUtil.getColor(R.color.color_white));
        initUI();
        setUIListener();
        setObservables();
    }

    public void initUI() {
        ui.etEmail.addTextChangedListener(new MyTextWatcher(ui.etEmail, ui.textInputLayoutEmail));
        ui.etOtp.addTextChangedListener(new MyTextWatcher(ui.etOtp, ui.textInputOtp));
        ui.etNewPassword.addTextChangedListener(new MyTextWatcher(ui.etNewPassword, ui.textInputLayoutNewPassword));
        ui.etNewPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setNewPasswordApi();
                return true;
            }
            return false;
        });
    }

    public void setUIListener() {
        ui.btnSubmit.setOnClickListener(v -> {
            setNewPasswordApi();
        });
    }

    private void setObservables() {
        viewModel.resetPasswordSuccess.observe(this, response -> {
            hideProgressBar();
            AppUtil.showToast(response.message);
            // finish takes this screen off the back stack, so Back from login does not return to
            // the reset form.
            launchActivity(LoginActivity.class);
            finish();
        });

        viewModel.error.observe(this, errors -> {
            hideProgressBar();
            AppUtil.showToast(errors.errorMessage);
        });
    }

    private void setNewPasswordApi() {
        // Offline, nothing is read or sent and no message is shown.
        if (AppUtil.isConnection()) {
            String email = Objects.requireNonNull(ui.etEmail.getText()).toString();
            String otp = Objects.requireNonNull(ui.etOtp.getText()).toString();
            String newPassword = Objects.requireNonNull(ui.etNewPassword.getText()).toString();

            // The keyboard is hidden and the spinner shown only after all three fields pass, so a
            // rejected form never leaves a spinner running.
            if (setNewPasswordValidation(email, otp, newPassword)) {
                hideSoftKeyBoard();
                showProgressBar();
                viewModel.resetPasswordApi(email, otp, newPassword);
            }
        }
    }

    /**
     * Checks the new password first, then the email, then the code, and stops at the first
     * failure, so only that field's validator runs. The password uses validatePassword, not the
     * validateLoginPassword that login uses.
     */
    private boolean setNewPasswordValidation(String email, String otp, String newPassword) {
        if (!validatePassword(newPassword, ui.textInputLayoutNewPassword)) {
            return false;
        } else if (!validateEmail(email, ui.textInputLayoutEmail)) {
            return false;
        } else if (!validationOtp(otp, ui.textInputOtp)) {
            return false;
        }
        return true;
    }
}
