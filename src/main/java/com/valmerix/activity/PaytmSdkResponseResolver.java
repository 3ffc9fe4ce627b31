/*
 * Passes the server's verdict on a Paytm SDK payment back to the caller of PaymentOptionActivity
 * and closes it. The activity's txnId and selected payment option are returned either way.
 * RESULT_OK is set only for status 200; any other outcome gets result code 3. A transport error
 * closes the progress dialog and leaves the screen open.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** The server verdict on a Paytm SDK payment goes back to the caller: RESULT_OK only for a verified one. */
public final class PaytmSdkResponseResolver extends ResponseResolver<com.valmerix.datamodels.PaymentCompleteResponse> {
    public final PaymentOptionActivity activity;

    public PaytmSdkResponseResolver(Activity context, PaymentOptionActivity activity, String params) {
        super(context, true, true, "SubscriptionResponseFromPayTm", params);
        this.activity = activity;
    }

    @Override
    public void success(com.valmerix.datamodels.PaymentCompleteResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        // The same extras go back on success and failure, so the caller always learns which
        // transaction and option were involved.
        Intent intent = new Intent().putExtra("txnId", activity.txnId).putExtra("paymentOptionInString", activity.selectedPaymentOption);
        // A null response or any status other than 200, for example 402, yields result code 3
        // instead of RESULT_OK.
        activity.setResult(response != null && response.getStatusCode() == 200 ? Activity.RESULT_OK : 3, intent);
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
        // No result is set and the activity does not finish on this path.
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
