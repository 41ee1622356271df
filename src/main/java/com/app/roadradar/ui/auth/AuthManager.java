/*
 * Lazily created singleton that keeps the BaseActivity passed to initAuth and exposes RC_SIGN_IN,
 * request code 1000, for matching a sign-in result.
 */
package com.app.roadradar.ui.auth;

import com.app.roadradar.base.BaseActivity;

public class AuthManager {
    private static AuthManager _INSTANCE;
    public static final int RC_SIGN_IN = 1000;
    private BaseActivity baseActivity;


    public static AuthManager getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new AuthManager();
        }
        return _INSTANCE;
    }

    public void initAuth(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;

    }


}
