/*
 * Both success and failure first close the activity's progress and, if it is showing, the shared
 * ProgressDialogHelper dialog. Success then returns early when the activity is finishing.
 * Otherwise a status equal to "success", ignoring case, writes failed_status false, sends a
 * Transaction Success event with the order id through PaymentUtil and refetches user info. A null
 * result or any other status calls handlePaymentStatus. A failed request only dismisses the
 * dialogs.
 */
package com.valmerix.activity;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.payment.PaymentResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

/**
 * Reads the transaction after a payment made on the tests screen. A successful one clears the
 * failed flag, tracks the purchase and refreshes the user; anything else takes the failed path.
 */
public final class TransactionDetailsCallback extends ResponseResolver<PaymentResult> {
    public final RecommendedTestActivity activity;
    public final String amount;
    public final String orderId;

    public TransactionDetailsCallback(RecommendedTestActivity activity, Context context, String params, String amount, String orderId) {
        super(context, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.amount = amount;
        this.orderId = orderId;
    }

    @Override
    public void success(PaymentResult result) {
        dismiss();
        // This check runs after dismissing, so the dialogs close even when the screen is going
        // away, but before any preference write, tracking or toast.
        if (activity.isFinishing()) return;
        if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
            activity.preferences.edit().putBoolean("failed_status", false).apply();
            PaymentUtil paymentUtil = new PaymentUtil(activity);
            paymentUtil.setBundleInfo(activity.bundleId, activity.bundleTitle);
            paymentUtil.trackPaymentEvent("Transaction Success", orderId);
            RecommendedTestActivity.fetchUserInfo(activity, true, false);
            Toast.makeText(activity, "Payment successful", Toast.LENGTH_SHORT).show();
        } else {
            activity.handlePaymentStatus("Transaction Failed");
        }
    }

    @Override
    public void failure(APIError error) {
        dismiss();
    }

    private void dismiss() {
        activity.dismissProgress();
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
