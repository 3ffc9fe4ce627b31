package com.valmerix.callback;

import android.content.Intent;

import com.razorpay.Razorpay;

/**
 * The stages of a plan payment. Screens name the stages differently, so each stage reaches
 * either name; override the one you use.
 */
public interface PaymentCallback {
    /** A card payment can be collected with this Razorpay instance and order. */
    default void onRazorpayCreated(Razorpay razorpay, String amount, String key, String email, String phone, String transactionId, String orderId) {
        onCardPaymentReady(razorpay, amount, key, email, phone, transactionId, orderId);
    }

    default void onCardPaymentReady(Razorpay razorpay, String amount, String key, String email, String phone, String transactionId, String orderId) {
    }

    /** Razorpay is set up for an order (UPI and wallets). */
    default void onRazorpayUpdated(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
        onRazorpayInitialized(razorpay, phone, email, transactionId, orderId);
    }

    default void onRazorpayInitialized(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
    }

    default void onTransactionCreated(String transactionId) {
        onTransactionId(transactionId);
    }

    default void onTransactionId(String transactionId) {
    }

    default void onTransactionUpdated(String transactionId, String orderId, boolean isCouponChanged) {
        onPaymentProcessing(transactionId, orderId, isCouponChanged);
    }

    default void onPaymentProcessing(String transactionId, String orderId, boolean isCouponChanged) {
    }

    /** A UPI app can be launched with this intent. */
    default void onUpiIntentReady(String transactionId, Intent intent) {
        onPhonePeIntent(transactionId, intent);
    }

    default void onPhonePeIntent(String transactionId, Intent intent) {
    }

    default void onPaymentError(int code, String response) {
    }

    default void onPaymentSuccess(String paymentId) {
    }
}
