/*
 * Exposes the login layout's fields, their input layouts, the social login button and three text
 * links, all resolved by id from the root in the constructor.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.roadradar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_login.xml. */
public class ActivityLoginBinding extends HandWrittenBinding {
    public final Button btnFbLogin;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutPassword;
    public final TextView tvCreateNewAccount;
    public final TextView tvForgetPassword;
    public final TextView tvLogin;

    /**
     * Each findViewById runs once, here, so later clicks and reads use these stored references
     * instead of repeated lookups.
     */
    public ActivityLoginBinding(View root) {
        super(root);
        btnFbLogin = root.findViewById(R.id.btn_fb_login);
        etEmail = root.findViewById(R.id.et_email);
        etPassword = root.findViewById(R.id.et_password);
        textInputLayoutEmail = root.findViewById(R.id.text_input_layout_email);
        textInputLayoutPassword = root.findViewById(R.id.text_input_layout_password);
        tvCreateNewAccount = root.findViewById(R.id.tv_create_new_account);
        tvForgetPassword = root.findViewById(R.id.tv_forget_password);
        tvLogin = root.findViewById(R.id.tv_login);
    }
}
