// Stand-in for Razorpay's PaymentResultListener (Custom UI SDK, not served by Maven Central).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
