/*
 * Handles Razorpay's completion reply for SubCourseActivity__. Status 200 starts a fetch of the
 * transaction details. Any other status, a null reply or a failed call closes the progress dialog
 * and reports "Transaction Failed".
 */
package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * SubCourseActivity__'s Razorpay completion: a completed payment is verified through the
 * transaction details; a refused one takes the failed-payment path.
 */
public final class CompletePaymentResolver extends ResponseResolver<PaymentCompleteResponse> {
    public final SubCourseActivity__ activity;

    /**
     * The first argument is stored for the callbacks; the second is the context and is passed to
     * the parent with the RazorPayCompletePaymentApi label.
     */
    public CompletePaymentResolver(SubCourseActivity__ subCourseActivity, SubCourseActivity__ activity, String params) {
        super(activity, "RazorPayCompletePaymentApi", params);
        this.activity = subCourseActivity;
    }

    @Override
    public final void success(PaymentCompleteResponse response) {
        // On success the progress dialog is left open, since the transaction details fetch
        // continues the flow.
        if (response != null && response.getStatusCode() == 200) {
            activity.fetchTransactionDetails(activity.transactionId);
        } else {
            dismiss();
            activity.checkPhoneVerification("Transaction Failed");
        }
    }

    @Override
    public final void failure(APIError error) {
        dismiss();
        activity.checkPhoneVerification("Transaction Failed");
    }

    /**
     * Dismisses only when the activity is alive and the dialog is showing, so a closed screen or
     * an already hidden dialog is left alone.
     */
    private void dismiss() {
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
