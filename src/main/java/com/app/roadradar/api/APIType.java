package com.app.roadradar.api;

/**
 * Tags each request, so the handler knows which call a result belongs to.
 */
public enum APIType {
    LOGIN, SIGN_UP, FORGOT_PASSWORD, RESET_PASSWORD, LOGOUT, PLAN_PAYMENT, USER_ACTIVITES, GET_PROFILE
}
