/*
 * Screen that sends a password-reset request for the entered email. The Send button and the
 * keyboard's Done action both go through forgotPasswordApi. That method needs a connection and a
 * valid email before it hides the keyboard, shows progress and calls AuthViewModel. The view
 * model's success LiveData shows the server message, opens ResetPasswordActivity and closes this
 * screen; its error LiveData hides progress and shows the error text.
 */
package com.app.roadradar.ui.auth.forgot;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityForgotPasswordBinding;
import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding ui;

    @Inject
    ViewModelFactory viewModelFactory;

    private AuthViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the binding cast and the factory call below, because
        // DaggerAppCompatActivity injects viewModelFactory during onCreate.
        super.onCreate(savedInstanceState);
        ui = (ActivityForgotPasswordBinding) binding;
        viewModel = viewModelFactory.create(AuthViewModel.class);

        initUI();
        setUIListener();
        setObservables();
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_forgot_password;
    }

    public void initUI() {
        ui.etEmail.addTextChangedListener(new MyTextWatcher(ui.etEmail, ui.textInputLayoutEmail));
        // Returning true consumes the Done action; any other action falls through to default
        // handling.
        ui.etEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                forgotPasswordApi();
                return true;
            }
            return false;
        });
    }

    public void setUIListener() {
        ui.btnSend.setOnClickListener(v -> forgotPasswordApi());
    }

    private void setObservables() {
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started and stop once it is destroyed.
        viewModel.forgotPasswordSuccess.observe(this, commonApiResponse -> {
            hideProgressBar();
            AppUtil.showToast(commonApiResponse.message);
            launchActivity(ResetPasswordActivity.class);
            finish();
        });


        viewModel.error.observe(this, error -> {
            hideProgressBar();
            AppUtil.showToast(error.errorMessage);
        });
    }


    private void forgotPasswordApi() {
        // Without a connection nothing is sent and no progress is shown.
        if (AppUtil.isConnection()) {
            // requireNonNull throws if the field has no text object; the text is used as typed,
            // without trimming.
            String strEmail = Objects.requireNonNull(ui.etEmail.getText()).toString();
            // An invalid email stops the request before any progress is shown.
            if (validate(strEmail)) {
                hideSoftKeyBoard();
                showProgressBar();
                viewModel.forgotPasswordApi(strEmail);
            }
        }
    }

    private boolean validate(String email) {
        return validateEmail(email, ui.textInputLayoutEmail);
    }
}
