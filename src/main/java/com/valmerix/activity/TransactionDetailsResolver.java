package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.payment.PaymentResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Reads the transaction after a payment made from the home screen. A successful one clears the
 * stored failed payment, logs the purchase and tells the app that content was bought; anything
 * else takes the failed-payment path.
 */
public final class TransactionDetailsResolver extends ResponseResolver<PaymentResult> {
    public final HomeActivity activity;
    public final String amount;
    public final String transactionId;

    public TransactionDetailsResolver(HomeActivity homeActivity, Activity activity, String params, String amount, String transactionId) {
        super(activity, "GetTransactionDetailsAfterPayment", params);
        this.activity = homeActivity;
        this.amount = amount;
        this.transactionId = transactionId;
    }

    @Override
    public final void success(PaymentResult result) {
        dismiss();
        if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
            activity.prefs.edit().putBoolean("failed_status", false).apply();
            activity.trackPurchase();
            // The purchase event needs a numeric amount and a currency code.
            if (!TextUtils.isEmpty(activity.amount) && !TextUtils.isEmpty(activity.currency)) {
                activity.logPurchase();
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
            HomeActivity.fetchUserInfo(activity, true, true);
            Toast.makeText(activity, "Payment successful", Toast.LENGTH_SHORT).show();
        } else {
            activity.handlePhoneVerification("Transaction Failed");
        }
    }

    @Override
    public final void failure(APIError error) {
        dismiss();
    }

    private void dismiss() {
        activity.dismissLoadingDialog();
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
