/*
 * Five abstract stages with no defaults, so every implementer supplies all of them; the card and
 * UPI stages carry the Razorpay instance with amount, email, transaction id and coupon.
 */
package com.valmerix.callback;

import com.razorpay.Razorpay;

/**
 * The stages of a Razorpay subscription payment.
 */
public interface RazorPayCallback {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);

    void onCardPayment(Razorpay razorpay, String totalAmount, String orderId, String email, String mobileNumber, String transactionId, String coupon);

    void onPaymentStatusChanged(String transactionId, String coupon, boolean isPaymentStatus);

    void onUpiPayment(Razorpay razorpay, String totalAmount, String email, String transactionId, String coupon);
}
