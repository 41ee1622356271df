/*
 * Starts the login, sign-up, password, logout and plan-payment requests, and publishes their
 * results as LiveData. Each request builds a new APICallManager tagged with an APIType and with
 * this view model as the callback. The result comes back to onSuccess, which uses the tag to pick
 * the matching LiveData. All failures share one error LiveData.
 */
package com.app.roadradar.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.roadradar.api.APICallHandler;
import com.app.roadradar.api.APICallManager;
import com.app.roadradar.api.APIType;
import com.app.roadradar.api.IApiService;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.model.base.CommonApiResponse;
import com.app.roadradar.model.base.Errors;

import javax.inject.Inject;

public class AuthViewModel extends ViewModel implements APICallHandler {

    /**
     * Each success type has its own LiveData, so observers watch only the outcome they care about.
     */
    public MutableLiveData<CommonApiResponse> resetPasswordSuccess = new MutableLiveData<>();
    public MutableLiveData<UserProfile> signUpSuccess = new MutableLiveData<>();
    public MutableLiveData<CommonApiResponse> forgotPasswordSuccess = new MutableLiveData<>();
    public MutableLiveData<UserProfile> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<CommonApiResponse> logoutSuccess = new MutableLiveData<>();
    public MutableLiveData<CommonApiResponse> planPaymentSuccess = new MutableLiveData<>();

    public MutableLiveData<Errors> error = new MutableLiveData<>();

    private final IApiService iApiService;

    @Inject
    public AuthViewModel(IApiService iApiService) {
        this.iApiService = iApiService;
    }

    public void loginApi(String email,String password){
        // A new manager is created for each call, so there is no shared request state between
        // calls.
        new APICallManager<>(APIType.LOGIN, this,iApiService).loginApi(email,password);
    }

    public void onUserSignUp(String name, String email, String password, String phone) {
        new APICallManager<>(APIType.SIGN_UP, this,iApiService).userRegisterApi(name, email, password, phone);
    }

    public void forgotPasswordApi(String email) {
        new APICallManager<>(APIType.FORGOT_PASSWORD, this,iApiService).forgotPasswordApi(email);
    }

    public void resetPasswordApi(String email, String otp, String newPassword) {
        new APICallManager<>(APIType.RESET_PASSWORD, this,iApiService).resetPasswordApi(email, otp, newPassword);
    }

    public void logoutApi() {
        new APICallManager<>(APIType.LOGOUT, this,iApiService).logoutApi();
    }

    public void planPaymentAPI(String planId, String transactionId, long purchaseTime){
        new APICallManager<>(APIType.PLAN_PAYMENT, this,iApiService).planPaymentAPI(planId,transactionId,purchaseTime);
    }


    @Override
    public void onSuccess(APIType apiType, Object response) {
        // The cast on each branch depends on the manager delivering that response type for that
        // APIType. An APIType not listed here is silently ignored.
        switch (apiType) {

            case LOGIN:
                // LiveData.setValue must run on the main thread, so these callbacks are expected
                // to arrive there.
                loginSuccess.setValue((UserProfile) response);
                break;

            case SIGN_UP:
                signUpSuccess.setValue((UserProfile) response);
                break;

            case FORGOT_PASSWORD:
                forgotPasswordSuccess.setValue((CommonApiResponse) response);
                break;

            case RESET_PASSWORD:
                resetPasswordSuccess.setValue((CommonApiResponse) response);
                break;

            case LOGOUT:
                logoutSuccess.setValue((CommonApiResponse) response);
                break;

            case PLAN_PAYMENT:
                planPaymentSuccess.setValue((CommonApiResponse) response);
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        // The API type and status code are dropped, so an observer cannot tell which request
        // failed from this value alone.
        error.setValue(errors);
    }
}
