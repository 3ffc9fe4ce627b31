/*
 * Handles the subscription payment reply for PaymentOptionActivity by opening a returned payment
 * URL or starting an in-app payment. With no URL, it refreshes the activity's cached user and
 * records the card option and an analytics event. It then picks the gateway path.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UrlOpener;

public final class SubscriptionPaymentResolver extends ResponseResolver<PaymentResponse> {

    public final PaymentOptionActivity activity;
    public SubscriptionPaymentResolver(PaymentOptionActivity activity, Activity activity1, String screenName) {
        super(activity1, true, true, "Subscription_PayUBiz", screenName);
        this.activity = activity;
    }

    @Override
    public final void failure(APIError error) {

    }

    @Override
    public void success(PaymentResponse paymentResponse) {
        // TextUtils.isEmpty counts both null and an empty string as no URL.
        if (!TextUtils.isEmpty(paymentResponse.getUrl())) {
            UrlOpener.open(activity, paymentResponse.getUrl());
        } else {
            activity.userData = activity.userCacheManager.getUserData();
            activity.selectedPaymentOption = "Pay via Card";
            activity.firebaseAnalytics.logEvent("PayScr_DebitCredit", null);
            // Handling different gateways if applicable
            if (activity.defaultPaymentGateway != null && activity.defaultPaymentGateway.getGatewayId() == 8) {
                final String TAG = CommonUtil.TAG;
                if (CommonUtil.Companion.canStartPayment(activity.sharedPreferences, activity.userCacheManager, activity)) {
                    PaymentOptionActivity.startRazorPayPayment(activity, 0);
                }
            } else {
                PaymentOptionActivity.startBizTransaction(activity, 0);
            }
        }
    }
}
