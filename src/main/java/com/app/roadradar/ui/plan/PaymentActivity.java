/*
 * Runs a yearly plan purchase through Razorpay Checkout, preloaded in onCreate ahead of the first
 * tap. Tapping subscribe opens Checkout with details prefilled from the stored user, and a
 * successful payment ID is sent to the server through AuthViewModel. When that server call
 * succeeds, the stored user is marked paid, the map screen opens and the task is finished. Any
 * view model error clears the progress bar and shows its message.
 */
package com.app.roadradar.ui.plan;

import android.os.Bundle;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.databinding.ActivityPaymentBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.Calendar;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements PaymentResultListener {

    private ActivityPaymentBinding ui;

    @Inject
    ViewModelFactory viewModelFactory;
    private AuthViewModel viewModel;

    /**
     * Read once in onCreate and used only for prefill; the success path reads the stored user
     * again.
     */
    private User user;

    @Override
    protected int layoutRes() {
        return R.layout.activity_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be non-null once super.onCreate returns, and viewModelFactory must already
        // be injected, which PaymentActivity_MembersInjector does.
        ui = (ActivityPaymentBinding) binding;
        viewModel = viewModelFactory.create(AuthViewModel.class);
        /**
         * Preload Checkout
         */
        Checkout.preload(getApplicationContext());
        user = AppUtil.getUser();
        setUIListener();
        setObservables();
    }

    public void setUIListener() {
        ui.tvSubscribeNow.setOnClickListener(v -> startPayment());
        ui.linearVideo.setOnClickListener(view -> launchActivity(VideoActivity.class, view));
    }

    private void setObservables() {
        viewModel.planPaymentSuccess.observe(this, response -> {
            hideProgressBar();
            AppUtil.showToast(getString(R.string.payment_success));
            User userData = AppUtil.getUser();
            // Only paymentExpired changes; the rest of the stored user is written back as it was
            // read.
            userData.paymentExpired = AppConstant.PAYMENT_DONE;
            PreferenceKeeper.getInstance().saveUserInfo(userData);
            launchActivity(MapActivity.class);
            // finishAffinity closes this screen and the activities beneath it in the task, so Back
            // does not lead back to payment.
            finishAffinity();
        });
        viewModel.error.observe(this, errors -> {
            hideProgressBar();
            AppUtil.showToast(errors.errorMessage);
        });
    }

    private void planPayment(String paymentToken) {
        // With no connection nothing happens: no progress bar, no message, and the payment ID is
        // dropped.
        if (AppUtil.isConnection()) {
            showProgressBar("", false);
            // The plan name is fixed to yearly and the timestamp is the device's current epoch
            // milliseconds.
            viewModel.planPaymentAPI("yearly", paymentToken, Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // The payment ID from Checkout is the token the server call receives.
        planPayment(razorpayPaymentID);
    }

    @Override
    public void onPaymentError(int code, String response) {
        AppUtil.showToast(response);
    }

    public void startPayment() {
        String email = "";
        String name = "";
        String phone = "";
        // With no stored user the fields stay empty strings; a null field inside user makes
        // JSONObject.put leave that key out.
        if (user != null) {
            email = user.email;
            name = user.fullName;
            phone = user.phoneNumber;
        }

        Checkout checkout = new Checkout();

        /**
         * Set your logo here
         */
        checkout.setImage(R.mipmap.ic_launcher);

        try {

            JSONObject options = new JSONObject();
            options.put("name", name);

            /**
             * Random order number for the description
             */
            int orderId = new Random().nextInt(40001) + 10000;

            options.put("description", "Order #" + orderId);
            options.put("id", "order_DaZlswtdcn9UNV11");
            options.put("currency", "INR");
            options.put("entity", "razorpay_signature");
            options.put("email", email);
            options.put("status", "created");
            options.put("receipt", "rcptid_11");

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", phone);

            options.put("prefill", preFill);

            options.put("amount", String.valueOf(AppConstant.PRICE));//pass amount in currency subunits

            // The outcome comes back to this activity through onPaymentSuccess or onPaymentError.
            checkout.open(this, options);

        } catch (Exception e) {
        }
    }


}
