/*
 * Wraps one IApiService call per public method. Each method builds the Retrofit Call, enqueues it
 * with this object as its callback, and passes the outcome to the handler along with the apiType
 * fixed at construction. Calls that need the signed-in user attach a bearer header built from the
 * stored access token at send time. A 2xx reply with a body counts as success; any other reply,
 * and any transport error, goes to onFailure with an Errors value.
 */
package com.app.roadradar.api;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.model.base.Errors;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request and hands its result to the handler, tagged with apiType. Retrofit delivers
 * the result on the main thread. A failed call's error body becomes Errors.
 */
public class APICallManager<T> implements Callback<T> {

    /**
     * Fixed per instance, so every result this manager delivers carries the same tag, whichever of
     * its methods started the request.
     */
    private final APIType apiType;
    private final APICallHandler apiCallHandler;
    private final IApiService iApiService;

    public APICallManager(APIType apiType, APICallHandler apiCallHandler, IApiService iApiService) {
        this.apiType = apiType;
        this.apiCallHandler = apiCallHandler;
        this.iApiService = iApiService;
    }

    public void loginApi(String email, String password) {
        enqueue(iApiService.login(email, password));
    }

    public void userRegisterApi(String name, String email, String password, String phone) {
        enqueue(iApiService.register(name, email, password, phone));
    }

    public void forgotPasswordApi(String email) {
        enqueue(iApiService.forgotPassword(email));
    }

    public void resetPasswordApi(String email, String otp, String newPassword) {
        enqueue(iApiService.resetPassword(email, otp, newPassword));
    }

    public void logoutApi() {
        enqueue(iApiService.logout(token()));
    }

    public void planPaymentAPI(String planId, String transactionId, long purchaseTime) {
        enqueue(iApiService.planPayment(token(), planId, transactionId, purchaseTime));
    }

    public void userActivitesApi(String startDate, String endDate) {
        enqueue(iApiService.userActivities(token(), startDate, endDate));
    }

    public void userActivitesApi(int skip, int limit) {
        enqueue(iApiService.userActivities(token(), skip, limit));
    }

    public void getUserAPI() {
        enqueue(iApiService.getUser(token()));
    }

    /**
     * Read at send time, not at construction, so a token saved after this manager was created is
     * still sent. For example, a stored token abc gives the header value "Bearer abc".
     */
    private static String token() {
        return "Bearer " + PreferenceKeeper.getInstance().getAccessToken();
    }

    /**
     * Each service method returns a Call of its own body type. The cast lets this single
     * Callback<T> accept any of them, with no runtime check that T matches.
     */
    @SuppressWarnings("unchecked")
    private void enqueue(Call<?> call) {
        ((Call<T>) call).enqueue(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply with a null body is also handled as a failure and reported with its status
        // code.
        if (response.isSuccessful() && response.body() != null) {
            apiCallHandler.onSuccess(apiType, response.body());
        } else {
            apiCallHandler.onFailure(apiType, response.code(), errors(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Status 0 marks a failure where no HTTP reply arrived, so the exception's message becomes
        // the error text.
        apiCallHandler.onFailure(apiType, 0, new Errors(t.getMessage()));
    }

    private Errors errors(Response<T> response) {
        try {
            // Parses the error body as JSON. A missing body, a parse error, or a parsed object
            // without errorMessage all fall back to the localized unknown text.
            Errors errors = new Gson().fromJson(response.errorBody().string(), Errors.class);
            if (errors != null && errors.errorMessage != null) {
                return errors;
            }
        } catch (Exception ignored) {
            // not a JSON error body: fall back to the generic text
        }
        return new Errors(App.getInstance().getString(R.string.unknown));
    }
}
