// Stand-in for Razorpay's Checkout: there is no billing service here, so open() always reports a
// failed payment to the activity (if it listens) and never a success.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public Checkout() {
    }

    public static void preload(Context context) {
        // Nothing to preload without a billing service.
    }

    public void setImage(int drawableResourceId) {
        // No checkout screen to show the logo on.
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(0, "Payment could not be completed: no billing service is available"));
    }
}
