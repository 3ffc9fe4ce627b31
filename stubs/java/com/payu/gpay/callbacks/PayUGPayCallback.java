// Stand-in for PayU's Google Pay module PayUGPayCallback (not served by Maven Central).
package com.payu.gpay.callbacks;

public abstract class PayUGPayCallback {
    public void onPaymentInitialisationSuccess() {
    }

    public void onPaymentInitialisationFailure(int errorCode, String errorMessage) {
    }

    public void onGpayErrorReceived(int errorCode, String errorMessage) {
    }

    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResponse, String merchantResponse) {
    }
}
