package com.valmerix.activity;

/**
 * Single-method callback that takes a PaymentOptionActivity. Implementations decide what
 * onPaymentOptionSelected does.
 */
public interface PaymentOptionCallback {
    void onPaymentOptionSelected(PaymentOptionActivity activity);
}
