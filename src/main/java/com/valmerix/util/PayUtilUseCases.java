package com.valmerix.util;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The payment steps of the plan screens, on top of the payment in progress.
 */
public class PayUtilUseCases extends PaymentApiUtility {
    public final ViewModel viewModel;
    public final Object listener;

    public PayUtilUseCases(Activity activity, ViewModel viewModel, Object listener) {
        super(activity);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Asks for the PhonePe request hash. No PhonePe gateway is available in this build, so the
     * callback gets no hash and the screen offers the other payment options.
     */
    @SuppressWarnings("unchecked")
    public void fetchPhonePeHash(Map<String, String> params, Object callback) {
        if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(null);
        }
    }
}
