/*
 * Handles a tap on the UPI payment option: it disables the tapped view, logs the click and records
 * UPI as the chosen option. It then starts a Razorpay payment when Razorpay is supported and
 * payment is allowed, or calls startBizTransaction when Razorpay is not supported.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class UpiPaymentClickListener implements View.OnClickListener {

    public final PaymentOptionActivity paymentActivity;

    public UpiPaymentClickListener(PaymentOptionActivity context) {
        this.paymentActivity = context;
    }

    @Override
    public final void onClick(View v) {
        PaymentOptionActivity context = paymentActivity;
        context.disableButtonClick(v);
        context.firebaseAnalytics.logEvent("Sub_intrnl_pay_UPI_click", null);
        context.selectedPaymentOption = "UPI";

        if (context.isRazorPaySupport) {
            String tag = CommonUtil.TAG;
            // When Razorpay is supported but isPaymentAllowed returns false, no payment starts.
            if (CommonUtil.Companion.isPaymentAllowed(context.sharedPreferences, context.userCacheManager, context)) {
                String[] reasonOptions = AppConstants.reasonOptions;
                PaymentOptionActivity.startRazorPayPayment(context, 2);
            }
        } else {
            String[] reasonOptions = AppConstants.reasonOptions;
            PaymentOptionActivity.startBizTransaction(context, 2);
        }
    }
}
