// Stand-in for Razorpay Custom UI's PaymentMethodsCallback (not served by Maven Central).
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
