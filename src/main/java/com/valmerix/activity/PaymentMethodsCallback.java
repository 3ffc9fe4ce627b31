package com.valmerix.activity;

import android.util.Log;

/** Razorpay's list of payment methods for this key; only logged, the options screen is fixed. */
public final class PaymentMethodsCallback implements com.razorpay.PaymentMethodsCallback {
    public final PaymentOptionActivity activity;

    public PaymentMethodsCallback(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentMethodsReceived(String result) {
        Log.d("PaymentOptionActivity", "payment methods: " + result);
    }

    @Override
    public void onError(String error) {
        Log.e("PaymentOptionActivity", "payment methods: " + error);
    }
}
