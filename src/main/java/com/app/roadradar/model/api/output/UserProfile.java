package com.app.roadradar.model.api.output;

/**
 * Answer of login, sign-up and profile calls.
 */
public class UserProfile {
    public String message;
    public String accessToken;
    public User user;
}
