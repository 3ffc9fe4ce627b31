/*
 * Handles a tap in a payment bottom sheet. It closes the sheet, logs an analytics event, and then
 * starts a payment using the plan details held on the UnattemptedTestsAdapter. A cached user with
 * a phone number is required, and the adapter's sourceType decides which payment call is made.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;

public final class PhonePeClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final PaymentUtil paymentUtil;
    public final UnattemptedTestsAdapter host;

    public PhonePeClickListener(UnattemptedTestsAdapter host, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, PaymentUtil paymentUtil) {
        this.host = host;
        this.bottomSheet = bottomSheet;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View v) {
        this.bottomSheet.dismiss();
        this.host.analytics.logEvent("App_unlock_SubPop_PhonePe", null);
        // Without a cached user, or when the user has no phone number, only a toast is shown and
        // no payment starts.
        if (this.host.userCache.getUser() == null || !this.host.userCache.getUser().hasPhoneNumber()) {
            ToastUtil.show(this.host.activity, "Phone number is required to proceed with the selected payment option.");
        } else if (this.host.sourceType == 8) {
            Activity activity = this.host.activity;
            // For source type 8, payment starts only when the host activity is a
            // RecommendedTestActivity; otherwise the tap does nothing more. This path passes
            // planPrice and no coupon code.
            if (activity instanceof RecommendedTestActivity) {
                RecommendedTestActivity recommendedTestActivity = (RecommendedTestActivity) activity;
                if (recommendedTestActivity != null) {
                    recommendedTestActivity.startSubscriptionPayment(4, this.host.paymentId, this.host.paymentTitle, this.host.paymentSubtitle, this.host.planDuration, this.host.planName, this.host.planPrice, this.host.bundleId, this.host.extraData, this.host.extraSource, this.host.extraTag);
                }
            }
        } else {
            // An empty amountText is sent as 0.0. Any other text must parse as a double, for
            // example "499" gives 499.0, or Double.parseDouble throws.
            this.paymentUtil.startPayment(4, this.host.paymentId, this.host.paymentTitle, this.host.paymentSubtitle, this.host.planDuration, this.host.planName, this.host.bundleId, this.host.couponCode, !this.host.amountText.equals("") ? Double.parseDouble(this.host.amountText) : 0.0d, this.host.extraData, this.host.extraSource, this.host.extraTag);
        }
    }
}
