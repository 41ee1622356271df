/*
 * Loads user activity and the user profile, and publishes the results as LiveData. Each request
 * builds a new APICallManager tagged with an APIType and with this view model as the callback. The
 * result comes back to onSuccess, which uses the tag to pick the matching LiveData. Failures from
 * any request go to the single error LiveData.
 */
package com.app.roadradar.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.roadradar.api.APICallHandler;
import com.app.roadradar.api.APICallManager;
import com.app.roadradar.api.APIType;
import com.app.roadradar.api.IApiService;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.model.base.Errors;
import com.app.roadradar.ui.home.model.UserLocationResponse;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel implements APICallHandler {

    public MutableLiveData<UserLocationResponse> userActivitiesSuccess = new MutableLiveData<>();

    public MutableLiveData<Errors> error = new MutableLiveData<>();
    public MutableLiveData<UserProfile> getUserSuccess = new MutableLiveData<>();

    private final IApiService iApiService;


    @Inject
    public HomeViewModel(IApiService iApiService) {
        this.iApiService = iApiService;
    }

    public void userActivitesApi(String startDate, String endDate) {
        // Both overloads use the USER_ACTIVITES tag, so date-range results and paged results land
        // in the same LiveData and cannot be told apart.
        new APICallManager<>(APIType.USER_ACTIVITES, this,iApiService).userActivitesApi(startDate, endDate);
    }

    public void userActivitesApi(int skip, int limit) {
        // Fetches by offset and page size rather than by date range.
        new APICallManager<>(APIType.USER_ACTIVITES, this,iApiService).userActivitesApi(skip, limit);
    }

    public void getUserAPI() {
        new APICallManager<>(APIType.GET_PROFILE, this,iApiService).getUserAPI();
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Other APIType values are ignored. Each cast depends on the manager returning the
        // matching response class.
        switch (apiType) {
            case USER_ACTIVITES:
                userActivitiesSuccess.setValue((UserLocationResponse) response);
                break;
            case GET_PROFILE:
                getUserSuccess.setValue((UserProfile) response);
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        // The API type and status code are discarded, so only the Errors object reaches observers.
        error.setValue(errors);
    }
}
