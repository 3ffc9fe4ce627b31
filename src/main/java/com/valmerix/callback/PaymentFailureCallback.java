/*
 * Stages of a payment retry. Every method has an empty default, so an implementer overrides only
 * the stages it handles, and no stage forwards to another name.
 */
package com.valmerix.callback;

import android.content.Intent;

import com.razorpay.Razorpay;

/**
 * The stages of retrying a failed payment.
 */
public interface PaymentFailureCallback {
    default void onOrderCreated(String transactionId, String orderId, boolean success) {
    }

    default void onIntentPayment(String transactionId, Intent intent) {
    }

    default void onRazorpayReady(Razorpay razorpay, String paymentId, String message, String transactionId, String orderId) {
    }

    default void onTransactionIdReceived(String transactionId) {
    }

    default void onCardPaymentSelected(Razorpay razorpay, String cardType, String cardNumber, String cardExpiry, String paymentGateway, String transactionId, String orderId) {
    }

    default void onPaymentSuccess(String paymentId) {
    }

    /**
     * PaymentFailureDialog calls this with code 0 and "Payment cancelled" when a retry cannot go
     * ahead.
     */
    default void onPaymentError(int code, String response) {
    }
}
