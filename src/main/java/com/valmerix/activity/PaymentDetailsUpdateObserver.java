/*
 * Logs the outcome of sending payment details to the server. A response is logged at debug level
 * with the Bundle given at construction and the status code; an error is logged with its message.
 * Neither outcome changes any state.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.util.Log;

import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Logs the server answer to a payment-details update. */
public final class PaymentDetailsUpdateObserver implements Observer<WebUrlResponse> {
    public final Bundle details;

    public PaymentDetailsUpdateObserver(Bundle details) {
        this.details = details;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WebUrlResponse response) {
        // Every status code is logged the same way; nothing here tells 200 apart from a rejected
        // update.
        Log.d("PaymentOption", "payment details saved " + details + " status " + response.getStatusCode());
    }

    @Override
    public void onError(Throwable e) {
        Log.e("PaymentOption", "payment details update failed: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
