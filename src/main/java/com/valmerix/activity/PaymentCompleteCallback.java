/*
 * Verifies a finished Razorpay payment on HomeActivity. A response with status 200 passes the
 * activity's stored transactionId to onPaymentResultOk. A null response, any other status, or a
 * failed call all take the "Transaction Failed" path through handlePhoneVerification. Both
 * outcomes first close the loading dialogs through dismiss().
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * After Razorpay reports back, a completed payment is verified through the transaction details;
 * a refused one takes the failed-payment path.
 */
public final class PaymentCompleteCallback extends ResponseResolver<PaymentCompleteResponse> {
    public final HomeActivity activity;

    public PaymentCompleteCallback(HomeActivity homeActivity, Activity activity, String params) {
        super(activity, "RazorPayCompletePaymentApi", params);
        this.activity = homeActivity;
    }

    @Override
    public final void success(PaymentCompleteResponse response) {
        dismiss();
        // Only status 200 counts as paid; for example, a 400 or a null body is treated the same as
        // a network failure.
        if (response != null && response.getStatusCode() == 200) {
            // The id is the one already stored on HomeActivity; the response supplies none.
            activity.onPaymentResultOk(activity.transactionId);
        } else {
            activity.handlePhoneVerification("Transaction Failed");
        }
    }

    @Override
    public final void failure(APIError error) {
        dismiss();
        activity.handlePhoneVerification("Transaction Failed");
    }

    /**
     * Closes the activity's own loading dialog first. The shared ProgressDialogHelper is closed
     * only while the activity is neither finishing nor destroyed, so no dialog is dismissed
     * against a window that is going away.
     */
    private void dismiss() {
        activity.dismissLoadingDialog();
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
    }
}
