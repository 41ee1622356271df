/*
 * Runs the settings screen, which offers two actions: logout and a jump to ViewLocationActivity.
 * Logout first asks for confirmation through DialogUtils.showAlert. Only a confirmed request with
 * a live connection shows progress and calls viewModel.logoutApi(). The outcome comes back through
 * the two observers registered in setObservables. On success, stored preferences are cleared and
 * the app returns to LoginActivity; on error, the progress bar is hidden and a toast is shown.
 */
package com.app.roadradar.ui.setting;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivitySettingBinding;
import com.app.roadradar.model.base.Errors;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.ui.viewlocation.ViewLocationActivity;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding ui;
    private AuthViewModel viewModel;

    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    protected int layoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivitySettingBinding) binding;
        // Depends on SettingActivity_MembersInjector having set viewModelFactory before this
        // point; if it has not, this call throws a NullPointerException.
        viewModel = viewModelFactory.create(AuthViewModel.class);

        setUIListener();
        setObservables();
    }

    public void setUIListener() {

        ui.btnLogout.setOnClickListener(view -> logoutApi());
        ui.tvViewLocation.setOnClickListener(view -> launchActivity(ViewLocationActivity.class));

        //toolbar
        ui.includeToolbar.back.setOnClickListener(view -> finish());
    }

    private void setObservables() {

        viewModel.logoutSuccess.observe(this, logOutData -> {
            hideProgressBar();
            AppUtil.showToast(logOutData.message);
            // Preferences are cleared before LoginActivity starts. finishAffinity then closes this
            // activity and those below it in the task, so Back cannot return to signed-in screens.
            PreferenceKeeper.getInstance().clearData();
            launchActivity(LoginActivity.class);
            finishAffinity();
        });

        viewModel.error.observe(this, errorObserver);

    }

    private void logoutApi() {

        DialogUtils.showAlert(this, getString(R.string.app_name),
                getString(R.string.logout_sure_msg), getString(R.string.yes),
                getString(R.string.no), isSuccess -> {
                    // If the user picks no, or AppUtil.isConnection() is false, nothing is sent
                    // and no progress bar appears.
                    if (isSuccess && AppUtil.isConnection()) {
                        hideSoftKeyBoard();
                        showProgressBar();
                        viewModel.logoutApi();
                    }
                });

    }

    /**
     * Field initializers run at construction, before onCreate, so this is already non-null when
     * setObservables passes it to observe.
     */
    private Observer<Errors> errorObserver = errors -> {
        hideProgressBar();
        AppUtil.showToast(errors.errorMessage);
    };
}
