/*
 * On a tap, records "Net Banking" as the chosen option, logs the click and starts a Razorpay
 * payment with option index 1.
 */
package com.valmerix.activity;

import android.view.View;

/** International users pay by net banking through Razorpay. */
public final class InternationalNetBankingClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalNetBankingClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPaymentOption = "Net Banking";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_netbanking_click", null);
        // Index 1 is what separates this path from the card (0) and UPI (2) listeners, which call
        // the same method.
        PaymentOptionActivity.startRazorPayPayment(activity, 1);
    }
}
