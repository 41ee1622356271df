/*
 * Gives the sign-up screen direct references to its views. The constructor looks each one up once
 * by id under the inflated root, so callers read fields instead of searching the tree again. The
 * super call tags the root so that DataBindingUtil.getBinding(root) returns this object later.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.roadradar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_signup.xml. */
public class ActivitySignupBinding extends HandWrittenBinding {
    public final Button btnCreateAccount;
    /**
     * Each field is final and set only in the constructor, so a view missing from the inflated
     * layout stays null for the life of this binding.
     */
    public final CheckBox cbTermsCondition;
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etEmail;
    public final TextInputEditText etFullName;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPhoneNumber;
    public final LinearLayout linearBack;
    public final TextInputLayout textInputLayoutConfirmPassword;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutFullName;
    public final TextInputLayout textInputLayoutPassword;
    public final TextInputLayout textInputLayoutPhone;
    public final TextView tvPolicy;
    public final TextView tvSignIn;
    public final TextView tvTermsCondition;

    /**
     * The root must be the inflated activity_signup view. findViewById searches only the root and
     * its descendants, so passing any other view leaves these fields null.
     */
    public ActivitySignupBinding(View root) {
        super(root);
        // The super call runs before these lookups because Java requires it first. It also tags
        // the root before any field is read.
        btnCreateAccount = root.findViewById(R.id.btn_create_account);
        cbTermsCondition = root.findViewById(R.id.cb_terms_condition);
        etConfirmPassword = root.findViewById(R.id.et_confirm_password);
        etEmail = root.findViewById(R.id.et_email);
        etFullName = root.findViewById(R.id.et_full_name);
        etPassword = root.findViewById(R.id.et_password);
        etPhoneNumber = root.findViewById(R.id.et_phone_number);
        linearBack = root.findViewById(R.id.linear_back);
        textInputLayoutConfirmPassword = root.findViewById(R.id.text_input_layout_confirm_password);
        textInputLayoutEmail = root.findViewById(R.id.text_input_layout_email);
        textInputLayoutFullName = root.findViewById(R.id.text_input_layout_full_name);
        textInputLayoutPassword = root.findViewById(R.id.text_input_layout_password);
        textInputLayoutPhone = root.findViewById(R.id.text_input_layout_phone);
        tvPolicy = root.findViewById(R.id.tv_policy);
        tvSignIn = root.findViewById(R.id.tv_sign_in);
        tvTermsCondition = root.findViewById(R.id.tv_terms_condition);
    }
}
