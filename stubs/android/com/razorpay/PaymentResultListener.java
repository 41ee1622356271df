// Stand-in for Razorpay's PaymentResultListener: the real checkout can't be had here; same
// callback shape.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
