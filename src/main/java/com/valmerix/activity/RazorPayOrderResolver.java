package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** A Razorpay order the server created: the payment for the chosen mode is validated and sent to Razorpay. */
public final class RazorPayOrderResolver extends ResponseResolver<com.valmerix.datamodels.PaymentResponse> {
    public final PaymentOptionActivity activity;
    public final int mode;

    public RazorPayOrderResolver(Activity context, PaymentOptionActivity activity, String params, int mode) {
        super(context, true, true, "PaySubscriptionWithRazorPay", params);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void success(com.valmerix.datamodels.PaymentResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        if (response == null || android.text.TextUtils.isEmpty(response.getOrderId())) {
            activity.onPaymentError(0, "Order could not be created");
            return;
        }
        activity.orderId = response.getOrderId();
        activity.txnId = response.getTxnId() != null ? response.getTxnId() : response.getTransactionId();
        if (!android.text.TextUtils.isEmpty(response.getKeyId())) {
            activity.razorPayKey = response.getKeyId();
            activity.razorpay.changeApiKey(response.getKeyId());
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("currency", activity.currencyType);
            json.put("amount", (int) activity.finalAmount * 100);
            json.put("contact", response.getContact());
            json.put("email", response.getEmail());
            json.put("order_id", activity.orderId);
            json.put("method", mode == 0 ? "card" : mode == 1 ? "netbanking" : mode == 5 ? "wallet" : "upi");
            activity.validateRazorpayFields(json);
        } catch (org.json.JSONException e) {
            activity.onPaymentError(0, e.getMessage());
        }
    }

    @Override
    public void onError(APIError error) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
    }
}
