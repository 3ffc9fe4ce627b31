/*
 * Both callbacks first call dismiss, which hides the placeholder and the shared progress dialog,
 * and then branch on the outcome. A failed request goes to checkPhoneVerification with the same
 * text as a non-success status.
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
 * Reads the transaction after a payment made on the sub-course screen. A successful one logs the
 * purchase, shows the success layout, tells the app that content was bought and refreshes the
 * user; anything else takes the failed-payment path.
 */
public final class SubCourseTransactionDetailsResolver extends ResponseResolver<PaymentResult> {
    public final SubCourseActivity__ activity;
    public final String transactionId;

    public SubCourseTransactionDetailsResolver(SubCourseActivity__ subCourseActivity, Context context, String params, String transactionId) {
        super(context, "GetTransactionDetailsAfterPayment", params);
        this.activity = subCourseActivity;
        this.transactionId = transactionId;
    }

    @Override
    public final void success(PaymentResult result) {
        // Runs first on every path, so the loader never outlives the response.
        dismiss();
        // The status is compared ignoring case. A null result takes the failed branch.
        if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
            activity.logPurchaseEvent();
            activity.binding.paymentSuccess.rootView.setVisibility(View.VISIBLE);
            // Sent through LocalBroadcastManager, so only receivers registered in this app's
            // process get it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
            SubCourseActivity__.getAllPackages(activity, true, false);
        } else {
            activity.checkPhoneVerification("Transaction Failed");
        }
    }

    @Override
    public final void failure(APIError error) {
        dismiss();
        activity.checkPhoneVerification("Transaction Failed");
    }

    private void dismiss() {
        activity.binding.placeHolder.rootView.setVisibility(View.GONE);
        // The shared progress dialog is left alone once the activity is finishing or destroyed,
        // because its window may already be gone. The placeholder is hidden in every case.
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
