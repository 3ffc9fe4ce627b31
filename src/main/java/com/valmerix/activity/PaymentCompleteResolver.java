/*
 * Handles the server's answer after a subscription payment completes on the deprecated payment
 * screen. A response with status code 200 dismisses the progress and logs the purchase to two
 * event trackers. On API level 30 and above it then fetches transaction details. On older versions
 * it instead shows the success layout, message and animation and schedules a delayed task. Either
 * way it then refreshes the subscription. Any other status only dismisses the progress, and a null
 * response changes nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;

import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.math.BigDecimal;
import java.util.Currency;

public final class PaymentCompleteResolver extends ResponseResolver<PaymentCompleteResponse> {
    public final SubscriptionPaymentActivity_Depricated activity;

    public PaymentCompleteResolver(Activity activity, SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String str, boolean z) {
        super(activity, z, true, "Subscription_RazorPay_Complete", str);
        this.activity = subscriptionPaymentActivity_Depricated;
    }

    @Override
    public final void onError(APIError aPIError) {
        aPIError.toString();
    }

    @Override
    public void success(PaymentCompleteResponse paymentCompleteResponse) {
        PaymentCompleteResponse paymentCompleteResponse2 = paymentCompleteResponse;
        if (paymentCompleteResponse2 != null) {
            Intent intent = new Intent();
            SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = this.activity;
            intent.putExtra("txnId", subscriptionPaymentActivity_Depricated.transactionId);
            if (paymentCompleteResponse2.getStatusCode() == 200) {
                subscriptionPaymentActivity_Depricated.dismissProgress();
                // currencyType is uppercased and must then be an ISO 4217 code such as "USD", or
                // Currency.getInstance throws IllegalArgumentException.
                subscriptionPaymentActivity_Depricated.appEventsLogger.logPurchase(BigDecimal.valueOf(subscriptionPaymentActivity_Depricated.finalAmount), Currency.getInstance(subscriptionPaymentActivity_Depricated.currencyType.toUpperCase()), subscriptionPaymentActivity_Depricated.extras);
                subscriptionPaymentActivity_Depricated.analytics.logEvent("purchase", subscriptionPaymentActivity_Depricated.analyticsBundle);
                // API level 30 is Android 11.
                if (Build.VERSION.SDK_INT >= 30) {
                    // The amount is passed as the text that String.valueOf makes from finalAmount.
                    subscriptionPaymentActivity_Depricated.fetchTransactionDetails(subscriptionPaymentActivity_Depricated.transactionId, String.valueOf(subscriptionPaymentActivity_Depricated.finalAmount), false);
                } else {
                    subscriptionPaymentActivity_Depricated.binding.successLayout.setVisibility(0);
                    TextView textView = subscriptionPaymentActivity_Depricated.binding.successText;
                    String str = CommonUtil.TAG;
                    textView.setText(CommonUtil.Companion.getSuccessMessage(subscriptionPaymentActivity_Depricated));
                    subscriptionPaymentActivity_Depricated.binding.successAnimation.setVisibility(0);
                    subscriptionPaymentActivity_Depricated.binding.successAnimation.playAnimation();
                    // The task runs after 3000 ms on the looper of the thread that created the
                    // Handler.
                    new Handler().postDelayed(new androidx.compose.ui.platform.o(this, 6), 3000L);
                }
                // This runs right away in both branches, without waiting for the delayed task.
                subscriptionPaymentActivity_Depricated.refreshSubscription();
                return;
            }
            subscriptionPaymentActivity_Depricated.dismissProgress();
        }
    }
}
