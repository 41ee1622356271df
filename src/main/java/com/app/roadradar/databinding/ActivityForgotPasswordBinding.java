package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.app.roadradar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_forgot_password.xml. */
public class ActivityForgotPasswordBinding extends ViewDataBinding {
    public final Button btnSend;
    public final TextInputEditText etEmail;
    public final TextInputLayout textInputLayoutEmail;

    public ActivityForgotPasswordBinding(View root) {
        super((Object) null, root, 0);
        btnSend = root.findViewById(R.id.btn_send);
        etEmail = root.findViewById(R.id.et_email);
        textInputLayoutEmail = root.findViewById(R.id.text_input_layout_email);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
