/*
 * Collects an email address on a sign-up screen and checks it before going further. Setup gets the
 * view model from the injected factory, attaches a live watcher to the email field and wires the
 * button and the error observer. It then reads a name and a token from the launching intent's
 * extras. A valid email hides the keyboard and shows the progress bar, and a reported error hides
 * that bar and shows its message as a toast.
 */
package com.app.roadradar.ui.auth.signup;

import android.os.Bundle;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityEmailBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class EmailActivity extends BaseActivity {

    /**
     * Set by EmailActivity_MembersInjector.injectViewModelFactory, which assigns the field
     * directly, so it must stay non-private and in this package.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    private ActivityEmailBinding ui;
    private AuthViewModel viewModel;
    private String token, name;

    @Override
    protected int layoutRes() {
        return R.layout.activity_email;
    }

    // Override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityEmailBinding) binding;
        // The factory is injected while super.onCreate runs in the DaggerAppCompatActivity base,
        // so this call must stay after the super call or it meets a null field.
        this.viewModel = viewModelFactory.create(AuthViewModel.class);
        setStatusBarColor(AppUtil.getColor(R.color.color_white));
        initUI();
        setUIListener();
        setObservables();
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras both fields stay null; an extra that is absent from a present bundle also
        // reads as null.
        if (bundle != null) {
            name = bundle.getString(AppConstant.BK.NAME);
            token = bundle.getString(AppConstant.BK.FB_TOKEN);
        }
    }

    public void initUI() {
        //Email Edittext Setup
        ui.etEmail.addTextChangedListener(new BaseActivity.MyTextWatcher(ui.etEmail, ui.textInputLayoutEmail));
    }

    public void setUIListener() {

        // Sign Up Button
        ui.btnSignUp.setOnClickListener(v -> {
            CharSequence email = ui.etEmail.getText();
            // requireNonNull throws if the field has no Editable at all; an empty field gives an
            // empty string, which goes to validation like any other text.
            if (signUpValidation(Objects.requireNonNull(email).toString())) {
                hideSoftKeyBoard();
                showProgressBar();
            }
        });
    }

    // Set observables
    private void setObservables() {
        viewModel.error.observe(this, error -> {
            // Hides the progress bar shown by the sign-up button before the message appears.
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

    // SignUp Validation Method
    private boolean signUpValidation(String email) {
        // validateEmail is inherited from BaseActivity and gets the input layout so it can mark
        // the field; its result decides the whole check.
        if (!validateEmail(email, ui.textInputLayoutEmail)) {
            return false;
        }
        return true;
    }
}
