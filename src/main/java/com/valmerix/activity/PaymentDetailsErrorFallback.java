/*
 * Used as an onErrorResumeNext fallback for the payment-details update. It logs the failure with
 * the details Bundle it was created with, and replaces the error with an empty Observable.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.util.Log;

import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** A failed payment-details update ends the stream quietly; the purchase itself is unaffected. */
public final class PaymentDetailsErrorFallback implements Function<Throwable, ObservableSource<WebUrlResponse>> {
    public final Bundle details;

    public PaymentDetailsErrorFallback(Bundle details) {
        this.details = details;
    }

    @Override
    public ObservableSource<WebUrlResponse> apply(Throwable throwable) {
        Log.e("PaymentOption", "payment details not saved " + details);
        // An empty Observable completes with no items, so the downstream observer sees only
        // onComplete: neither onNext nor onError runs.
        return Observable.empty();
    }
}
