package com.valmerix.activity;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed update of the payment details on the server. */
public final class PaymentDetailsErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Log.e("PaymentOption", "updateBackendForPaymentDetails failed: " + throwable.getMessage());
    }
}
