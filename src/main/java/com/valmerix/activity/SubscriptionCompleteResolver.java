/*
 * Handles the server's answer to a payment-completion request for a RecommendedTestActivity. With
 * a 200 status, it reads the saved final amount and currency from preferences, logs a purchase to
 * two analytics loggers, and notifies the purchase helper. On API level 30 and above it fetches
 * the transaction details directly; below that it shows a loading dialog and posts a task to run
 * after 5000 ms. Any other status, or an error, only hides the progress indicators, and a null
 * body changes nothing after the first preference write.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

import java.math.BigDecimal;
import java.util.Currency;

public final class SubscriptionCompleteResolver extends ResponseResolver<PaymentCompleteResponse> {

    public final RecommendedTestActivity recommendedTestActivity;

    public SubscriptionCompleteResolver(
            RecommendedTestActivity recommendedTestActivity, Activity activity, String paramString) {
        super(activity, true, true, "Subscription_RazorPay_Complete", paramString);
        this.recommendedTestActivity = recommendedTestActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
        recommendedTestActivity.dismissProgress();
    }

    @Override
    public void success(PaymentCompleteResponse paymentCompleteResponse) {
        androidx.compose.ui.node.y.saveString(recommendedTestActivity.preferences, "payment_transactionId", "");
        if (paymentCompleteResponse != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", recommendedTestActivity.transactionId);
            if (paymentCompleteResponse.getStatusCode() == 200) {
                recommendedTestActivity.dismissProgress();

                recommendedTestActivity.finalAmount = recommendedTestActivity.preferences.getString("payment_final_amount", "");
                recommendedTestActivity.currencyType = recommendedTestActivity.preferences.getString("payment_currency_type", "");

                // The stored amount must parse as a double, and the upper-cased currency must be a
                // valid ISO 4217 code, or parseDouble or getInstance throws; for example, "499"
                // and "inr" become 499.0 and INR.
                recommendedTestActivity.facebookLogger.logPurchase(
                        BigDecimal.valueOf(Double.parseDouble(recommendedTestActivity.finalAmount)),
                        Currency.getInstance(recommendedTestActivity.currencyType.toUpperCase()), recommendedTestActivity.facebookParams);
                recommendedTestActivity.firebaseAnalytics.logEvent("purchase", recommendedTestActivity.firebaseParams);
                if (Build.VERSION.SDK_INT >= 30) {
                    recommendedTestActivity.fetchTransactionDetails(recommendedTestActivity.transactionId, recommendedTestActivity.finalAmount);
                } else {
                    ProgressDialogHelper.showLoading(recommendedTestActivity);
                    new Handler().postDelayed(new androidx.appcompat.app.i(this, 6), 5000L);
                }
                new PaymentUtil(recommendedTestActivity).onPurchaseCompleted();

            } else {
                recommendedTestActivity.dismissProgress();
                // The finishing and destroyed checks avoid dismissing a dialog whose window
                // belongs to an activity being torn down.
                if (ProgressDialogHelper.isShowing() && !recommendedTestActivity.isFinishing() && !recommendedTestActivity.isDestroyed()) {
                    ProgressDialogHelper.dismiss();
                }
            }
        }
    }
}
