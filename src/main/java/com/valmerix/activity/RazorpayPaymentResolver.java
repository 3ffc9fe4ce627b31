/*
 * Handles the reply to a subscription payment-complete request for RecommendedDocActivity. On
 * status 200 it reloads the final amount and currency from preferences, starts verification either
 * at once or after a five-second delay, and runs PaymentUtil's success step. Any other status only
 * dismisses progress, and a failed request does the same.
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

public final class RazorpayPaymentResolver extends ResponseResolver<PaymentCompleteResponse> {
    public final RecommendedDocActivity recommendedDocActivity;

    public RazorpayPaymentResolver(RecommendedDocActivity recommendedDocActivity, Activity activity, String str) {
        super(activity, true, true, "Subscription_RazorPay_Complete", str);
        this.recommendedDocActivity = recommendedDocActivity;
    }

    @Override
    public final void onError(APIError error) {
        recommendedDocActivity.dismissProgress();
    }

    @Override
    public void success(PaymentCompleteResponse paymentCompleteResponse) {
        RecommendedDocActivity activity = recommendedDocActivity;
        androidx.compose.ui.node.y.saveString(activity.prefs, "payment_transactionId", "");
        // A null response ends here, after the preference write above.
        if (paymentCompleteResponse != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId", activity.transactionId);
            if (paymentCompleteResponse.getStatusCode() == 200) {
                activity.dismissProgress();
                activity.finalAmount = activity.prefs.getString("payment_final_amount", "");
                activity.currencyType = activity.prefs.getString("payment_currency_type", "");
                // On API level 30 and above, verifyTransaction is called directly. Below that, a
                // loading dialog is shown and a runnable is posted to run 5000 ms later.
                // PaymentUtil.onPaymentSuccess runs right away in both cases, not after the delay.
                if (Build.VERSION.SDK_INT >= 30) {
                    activity.verifyTransaction(activity.transactionId, activity.finalAmount);
                } else {
                    ProgressDialogHelper.showLoading(activity);
                    new Handler().postDelayed(new androidx.appcompat.app.i(this, 5), 5000L);
                }
                new PaymentUtil(activity).onPaymentSuccess();
            } else {
                activity.dismissProgress();
                // Any other status also closes the shared progress dialog, but only while the
                // activity is still alive.
                if (ProgressDialogHelper.isShowing()) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }
        }
    }
}
