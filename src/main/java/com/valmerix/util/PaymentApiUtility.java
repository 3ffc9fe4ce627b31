package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.razorpay.Razorpay;

/**
 * The payment in progress on a screen: its gateway instance, type and data, and where its state
 * goes. A result from a payment app is read here; without a confirmed success it counts as
 * cancelled and nothing is granted.
 */
public class PaymentApiUtility implements com.razorpay.PaymentResultListener {
    /** Told when a payment starts or stops processing. */
    public interface PaymentStateCallback {
        void onPaymentStateChanged(Object paymentType, Object paymentData, boolean processing);
    }

    public final Activity activity;
    public Razorpay razorpay;
    public Object paymentType;
    public Object paymentData;
    public PaymentStateCallback paymentCallback;

    public PaymentApiUtility(Activity activity) {
        this.activity = activity;
    }

    /** The reply of a UPI or wallet app: "Status=SUCCESS" (any case) reloads the user's plan; anything else is cancelled. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        String response = data == null ? null : data.getStringExtra("response");
        if (response == null && data != null) {
            response = data.getStringExtra("Status");
        }
        boolean success = resultCode == Activity.RESULT_OK && response != null
                && response.toLowerCase(java.util.Locale.US).replace(" ", "").contains("status=success");
        if (paymentCallback != null) {
            paymentCallback.onPaymentStateChanged(paymentType, paymentData, false);
        }
        if (success) {
            new PaymentUtil(activity).onPaymentSuccess();
        } else if (response != null || resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(activity, "Payment cancelled. You have not been charged.", Toast.LENGTH_LONG).show();
        }
    }

    /** Razorpay's answer to a submitted payment: a success reloads the user's plan, an error cancels. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        if (paymentCallback != null) paymentCallback.onPaymentStateChanged(paymentType, paymentData, false);
        new PaymentUtil(activity).onPaymentSuccess();
    }

    @Override
    public void onPaymentError(int code, String response) {
        if (paymentCallback != null) paymentCallback.onPaymentStateChanged(paymentType, paymentData, false);
        Toast.makeText(activity, "Payment cancelled. You have not been charged.", Toast.LENGTH_LONG).show();
    }
}
