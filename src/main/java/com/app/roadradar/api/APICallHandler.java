package com.app.roadradar.api;

import com.app.roadradar.model.base.Errors;

/**
 * Receives the result of an APICallManager request on the main thread.
 */
public interface APICallHandler {
    void onSuccess(APIType apiType, Object response);

    void onFailure(APIType apiType, int statusCode, Errors errors);
}
