/*
 * On a tap, records "UPI" as the chosen option, logs the click and starts a Razorpay payment with
 * option index 2.
 */
package com.valmerix.activity;

import android.view.View;

/** International users pay by UPI through Razorpay. */
public final class InternationalUpiClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalUpiClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedPaymentOption = "UPI";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_upi_click", null);
        // Index 2 selects UPI. The card and net-banking listeners pass 0 and 1 to this same
        // method.
        PaymentOptionActivity.startRazorPayPayment(activity, 2);
    }
}
