package com.valmerix.activity;

import android.content.Context;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server's check of a Razorpay payment on the tests screen. A confirmed payment goes on to the
 * transaction details; any other answer is tracked as a failed transaction.
 */
public final class RazorpayVerifyCallback extends ResponseResolver<PaymentCompleteResponse> {
    public final RecommendedTestActivity activity;

    public RazorpayVerifyCallback(Context context, RecommendedTestActivity activity, String params) {
        super(context, "Subscription_RazorPay_Complete", params);
        this.activity = activity;
    }

    @Override
    public void success(PaymentCompleteResponse response) {
        dismissProgress();
        if (activity.isFinishing()) return;
        if (response != null && response.getStatusCode() == 200) {
            activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount);
        } else {
            activity.handlePaymentStatus("Transaction Failed");
        }
    }

    @Override
    public void failure(APIError error) {
        dismissProgress();
    }

    private void dismissProgress() {
        activity.dismissProgress();
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
