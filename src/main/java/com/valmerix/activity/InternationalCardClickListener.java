/*
 * On a tap, records "Card" as the chosen option, logs the click and starts a Razorpay payment on
 * PaymentOptionActivity with option index 0.
 */
package com.valmerix.activity;

import android.view.View;

/** International users pay by card through Razorpay. */
public final class InternationalCardClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalCardClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stored before the payment starts, so later payment handling can read which option was
        // chosen.
        activity.selectedPaymentOption = "Card";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_card_click", null);
        PaymentOptionActivity.startRazorPayPayment(activity, 0);
    }
}
