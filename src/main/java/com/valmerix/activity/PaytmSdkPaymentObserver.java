package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A Paytm order from the server. The Paytm SDK is not part of this build, so the payment cannot
 * be completed and is reported as not paid.
 */
public final class PaytmSdkPaymentObserver implements Observer<PaymentResponse> {
    public final PaymentOptionActivity activity;

    public PaytmSdkPaymentObserver(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PaymentResponse response) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss();
        if (response != null && response.getOrderId() != null) activity.orderId = response.getOrderId();
        if (response != null && response.getTxnId() != null) activity.txnId = response.getTxnId();
        activity.onPaymentError(0, "Paytm payment not completed");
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
