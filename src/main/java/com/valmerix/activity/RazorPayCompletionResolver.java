/*
 * Handles the server's reply after a Razorpay outcome is recorded on the payment options screen. A
 * success and an error both dismiss any progress dialog that is showing. Only a success for a
 * successful order, while the activity is not finishing, sets a result and finishes the screen.
 * That result carries the transaction id and the chosen payment option.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentCompleteResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The server record of a Razorpay outcome. Only a successful order the server confirmed goes
 * back as RESULT_OK; a failed one was already reported by onPaymentError.
 */
public final class RazorPayCompletionResolver extends ResponseResolver<PaymentCompleteResponse> {
    public final PaymentOptionActivity activity;
    public final boolean orderSuccess;

    public RazorPayCompletionResolver(Activity context, PaymentOptionActivity activity, boolean orderSuccess, String params) {
        super(context, true, true, "Subscription_RazorPay_Complete", params);
        this.activity = activity;
        this.orderSuccess = orderSuccess;
    }

    @Override
    public void success(PaymentCompleteResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        // A failed order, or a screen already finishing, stops here with no result set.
        if (!orderSuccess || activity.isFinishing()) return;
        Intent intent = new Intent().putExtra("txnId", activity.txnId).putExtra("paymentOptionInString", activity.selectedPaymentOption);
        // A null response or any status other than 200 returns result code 3 instead of RESULT_OK.
        activity.setResult(response != null && response.getStatusCode() == 200 ? Activity.RESULT_OK : 3, intent);
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
