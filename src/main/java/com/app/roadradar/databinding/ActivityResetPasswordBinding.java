/*
 * Holds the submit button and the email, OTP and new password fields, each with its
 * TextInputLayout, found by id under root when constructed.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;

import com.app.roadradar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_reset_password.xml. */
public class ActivityResetPasswordBinding extends HandWrittenBinding {
    public final Button btnSubmit;
    public final TextInputEditText etEmail;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etOtp;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutNewPassword;
    /**
     * Uses the id text_input_otp, unlike the text_input_layout_ prefix of the other two input
     * layouts.
     */
    public final TextInputLayout textInputOtp;

    /**
     * Lookups happen once in field order; a missing id leaves its field null.
     */
    public ActivityResetPasswordBinding(View root) {
        super(root);
        btnSubmit = root.findViewById(R.id.btn_submit);
        etEmail = root.findViewById(R.id.et_email);
        etNewPassword = root.findViewById(R.id.et_new_password);
        etOtp = root.findViewById(R.id.et_otp);
        textInputLayoutEmail = root.findViewById(R.id.text_input_layout_email);
        textInputLayoutNewPassword = root.findViewById(R.id.text_input_layout_new_password);
        textInputOtp = root.findViewById(R.id.text_input_otp);
    }
}
