package com.valmerix.activity;

import android.widget.Toast;

import com.razorpay.ValidationListener;

import org.json.JSONObject;

import java.util.Map;

/**
 * Razorpay's check of a payment payload (mode 0: UPI on the older plans screen). Valid fields are
 * submitted; invalid ones are shown and nothing is charged.
 */
public final class PaymentValidationListener implements ValidationListener {
    public final int mode;
    public final SubscriptionPaymentActivity_Depricated activity;
    public final JSONObject payload;

    public PaymentValidationListener(int mode, SubscriptionPaymentActivity_Depricated activity, JSONObject payload) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onValidationSuccess() {
        activity.binding.paymentProcessingLayout.setVisibility(android.view.View.VISIBLE);
        activity.razorpay.submit(payload, activity);
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        activity.dismissProgress();
        String message = error == null ? null : error.get("description");
        Toast.makeText(activity, message != null ? message : "Please check the payment details", Toast.LENGTH_LONG).show();
    }
}
