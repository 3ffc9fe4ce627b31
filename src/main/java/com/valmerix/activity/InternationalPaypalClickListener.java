/*
 * On a tap, records "PayPal" as the chosen option, logs the click and hands off to
 * startPayPalPayment rather than the Razorpay path.
 */
package com.valmerix.activity;

import android.view.View;

/** International users pay with PayPal: the server starts the payment. */
public final class InternationalPaypalClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public InternationalPaypalClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before the payment call, so code that runs after the payment sees PayPal as the
        // selected option.
        activity.selectedPaymentOption = "PayPal";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_paypal_click", null);
        PaymentOptionActivity.startPayPalPayment(activity);
    }
}
