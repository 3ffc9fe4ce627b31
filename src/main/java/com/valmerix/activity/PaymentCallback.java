/*
 * Callback that is called once a PaymentBaseActivity is ready and is handed that activity.
 */
package com.valmerix.activity;

public interface PaymentCallback {
    void onPaymentBaseReady(PaymentBaseActivity paymentBaseActivity);
}
