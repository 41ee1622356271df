/*
 * Keeps the send button, the email field and the email field's TextInputLayout, each looked up by
 * id when the binding is built.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;

import com.app.roadradar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_forgot_password.xml. */
public class ActivityForgotPasswordBinding extends HandWrittenBinding {
    public final Button btnSend;
    public final TextInputEditText etEmail;
    public final TextInputLayout textInputLayoutEmail;

    /**
     * Lookups happen once, so the fields keep pointing at these views for the binding's lifetime.
     */
    public ActivityForgotPasswordBinding(View root) {
        super(root);
        btnSend = root.findViewById(R.id.btn_send);
        etEmail = root.findViewById(R.id.et_email);
        textInputLayoutEmail = root.findViewById(R.id.text_input_layout_email);
    }
}
