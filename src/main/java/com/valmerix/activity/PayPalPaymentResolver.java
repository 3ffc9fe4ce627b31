/*
 * Handles the server's answer to starting a PayPal subscription payment. A response with a
 * non-empty URL stores the transaction id on PaymentOptionActivity, then shows the payment web
 * view and loads that URL in it. A missing response or URL is reported through onPaymentError. A
 * transport error only closes the progress dialog.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** A PayPal payment the server started: its approval page opens in the screen web view. */
public final class PayPalPaymentResolver extends ResponseResolver<com.valmerix.datamodels.PaymentResponse> {
    public final PaymentOptionActivity activity;

    public PayPalPaymentResolver(Activity context, PaymentOptionActivity activity, String params) {
        super(context, true, true, "PaySubscriptionWithPayPal", params);
        this.activity = activity;
    }

    @Override
    public void success(com.valmerix.datamodels.PaymentResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        // Without a URL there is nothing to load, so the case is reported as a payment error with
        // code 0.
        if (response == null || android.text.TextUtils.isEmpty(response.getUrl())) {
            activity.onPaymentError(0, "PayPal payment could not be started");
            return;
        }
        // txnId is preferred; transactionId is used only when txnId is null.
        activity.txnId = response.getTxnId() != null ? response.getTxnId() : response.getTransactionId();
        activity.binding.paymentWebview.setVisibility(android.view.View.VISIBLE);
        activity.binding.paymentWebview.loadUrl(response.getUrl());
    }

    @Override
    public void onError(APIError error) {
        // Unlike the empty-URL case, this path raises no payment error and leaves the screen as it
        // is.
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
