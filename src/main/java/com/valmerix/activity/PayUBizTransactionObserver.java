/*
 * Turns the server's PayU transaction id into a launch of the PayU payment screen. The constructor
 * holds the mode, device details, email and phone picked on PaymentOptionActivity. onNext sends
 * them as intent extras, together with the amount the activity holds at that moment. An empty id
 * or a failed request is reported through onPaymentError with code 0. The progress dialog is
 * closed on every path that ends the request.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.WebUrlResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A PayU transaction id from the server: the PayU payment screen opens for the chosen mode
 * (request 101); onActivityResult passes its outcome back.
 */
public final class PayUBizTransactionObserver implements Observer<WebUrlResponse> {
    public final PaymentOptionActivity activity;
    /**
     * These four values are gathered when the payment mode is chosen and go unchanged into the
     * PayU intent.
     */
    public final int mode;
    public final String deviceDetails;
    public final String email;
    public final String phone;

    public PayUBizTransactionObserver(PaymentOptionActivity activity, int mode, String deviceDetails, String email, String phone) {
        this.activity = activity;
        this.mode = mode;
        this.deviceDetails = deviceDetails;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WebUrlResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        // data is used unless it is null, and id is used only then. An empty string in data is
        // therefore kept and fails the check below.
        String txnId = response.getData() != null ? response.getData() : response.getId();
        if (TextUtils.isEmpty(txnId)) {
            activity.onPaymentError(0, "Transaction could not be started");
            return;
        }
        // Stored on the activity before the launch, so the id is already set when the PayU result
        // comes back.
        activity.txnId = txnId;
        Intent intent = new Intent(activity, com.payu.payuui.Activity.PaymentsActivity.class)
                .putExtra("txnId", txnId).putExtra("amount", activity.finalAmount)
                .putExtra("email", email).putExtra("phone", phone).putExtra("paymentMode", mode)
                .putExtra("deviceDetails", deviceDetails);
        // Request code 101 is the value onActivityResult has to match to receive PayU's outcome.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onError(Throwable e) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        activity.onPaymentError(0, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
