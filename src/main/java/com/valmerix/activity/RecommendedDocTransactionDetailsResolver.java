/*
 * Both a reply and a failure first end the activity's loading state and any progress dialog. Only
 * a reply then moves on to the success or failed-payment branch, and a failure does nothing more.
 * The amount and the transaction id are kept on the instance beside the activity.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.payment.PaymentResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Reads the transaction after a payment made on the recommended screen. A successful one shows
 * the success view, tells the app that content was bought and refreshes the user; anything else
 * takes the failed-payment path.
 */
public final class RecommendedDocTransactionDetailsResolver extends ResponseResolver<PaymentResult> {
    public final RecommendedDocActivity activity;
    public final String amount;
    public final String transactionId;

    public RecommendedDocTransactionDetailsResolver(RecommendedDocActivity recommendedDocActivity, Context context, String params, String amount, String transactionId) {
        super(context, "GetTransactionDetailsAfterPayment", params);
        this.activity = recommendedDocActivity;
        this.amount = amount;
        this.transactionId = transactionId;
    }

    @Override
    public final void success(PaymentResult result) {
        dismiss();
        // The status check ignores case, so "SUCCESS" passes while "pending" fails. A null result
        // counts as failed.
        if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
            activity.binding.paymentSuccess.topView.setVisibility(View.VISIBLE);
            // The broadcast stays within this app: only receivers registered with
            // LocalBroadcastManager see it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
            RecommendedDocActivity.fetchUserInfo(activity, false, true);
        } else {
            activity.handlePaymentOutcome("Transaction Failed");
        }
    }

    @Override
    public final void failure(APIError error) {
        // A failed request only clears the progress, and the failed-payment handler is not called.
        dismiss();
    }

    private void dismiss() {
        activity.dismissProgress();
        // The shared dialog is dismissed only while the activity is neither finishing nor
        // destroyed and the dialog is showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
