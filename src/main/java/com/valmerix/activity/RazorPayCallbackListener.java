/*
 * Receives Razorpay payment events on behalf of SubscriptionPaymentActivity_Depricated and drives
 * its screen through them. onCardPayment and onUpiPayment store the Razorpay instance, transaction
 * id and coupon on the activity, swap the options list for a card or UPI form, and attach
 * pay-button listeners. onPaymentStatusChanged either shows the processing view or returns to the
 * options. onPaymentSuccess and onPaymentError close the progress dialog, restore the options view
 * and pass the outcome to completeRazorPayPayment. All state lives in the activity's fields, so
 * success is reported only after an earlier callback has left a non-empty transactionId there.
 */
package com.valmerix.activity;

import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.InputCharFilter;
import com.razorpay.Razorpay;

import java.text.NumberFormat;

class RazorPayCallbackListener implements RazorPayCallback {

    /**
     * Activity whose binding and payment fields every callback reads and writes; the listener
     * keeps no state of its own.
     */
    public final SubscriptionPaymentActivity_Depricated activity;

    public RazorPayCallbackListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentSuccess(String razorpayPId) {
        // The dialog is dismissed only while the activity is alive, since dismissing on a
        // finishing or destroyed activity's window can fail.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        activity.binding.paymentProcessingLayout.setVisibility(View.GONE);
        activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        // Without a transaction id stored by onCardPayment, onUpiPayment or
        // onPaymentStatusChanged, the success is not reported, though the layouts are still reset.
        if (!TextUtils.isEmpty(activity.transactionId)) {
            activity.completeRazorPayPayment(razorpayPId, activity.couponDefault, true);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        activity.binding.paymentProcessingLayout.setVisibility(View.GONE);
        activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
        activity.binding.paymentOptionsHeader.setVisibility(View.VISIBLE);
        // Hides the card form so that after a failure the user lands back on the full options
        // list, header included.
        activity.binding.cardLayout.root.setVisibility(View.GONE);
        try {
            if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
            // The failure is shown first, then reported with an empty payment id and false; any
            // exception from either call is caught so the callback never throws.
            activity.handlePaymentFailure("Transaction Failed");
            activity.completeRazorPayPayment("", activity.couponDefault, false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onCardPayment(Razorpay razorpay, String totalAmount, String orderId, String emailId, String mobileNumber, String transactionId, String couponDefault) {
        // Keeps the Razorpay instance, transaction and coupon on the activity, where
        // onPaymentSuccess and onPaymentError later read transactionId and couponDefault.
        activity.razorpay = razorpay;
        activity.transactionId = transactionId;
        activity.couponDefault = couponDefault;
        ProgressDialogHelper.dismiss();
        activity.analytics.logEvent("Sub_razorpay_cardScr_view", null);
        activity.binding.cardLayout.tvMembership.setText(String.format(activity.getString(StringRes.membership) + " %s", activity.bundleEndDate));
        NumberFormat numberFormat = activity.priceFormat;
        // For any purchasedType other than 1, the discount shows as an amount plus a percent.
        // Example: actualAmount 1000 and finalAmount 750 give discountAmount 250 and
        // discountPercentage 25, so the text is the currency symbol, then 250 and (25%) as
        // priceFormat renders them.
        if (activity.purchasedType != 1) {
            Log.e("actualAmountSubcourse33", "" + activity.actualAmount);
            String amountText = activity.currencySymbol + numberFormat.format(activity.actualAmount);
            Spannable amountTextSpan = new SpannableStringBuilder(amountText);
            amountTextSpan.setSpan(new StrikethroughSpan(), 0, amountText.length(), 0);
            double discountAmount = activity.actualAmount - activity.finalAmount;
            double discountPercentage = (discountAmount / activity.actualAmount) * 100;
            activity.binding.cardLayout.tvDiscount.setText(activity.currencySymbol + (numberFormat.format(discountAmount) + (" (" + numberFormat.format(discountPercentage) + "%)")));
        } else {
            // An actual amount of 0 hides the discount row, which also keeps the percentage
            // division below from running with a zero divisor.
            if (activity.actualAmount == 0) {
                activity.binding.cardLayout.tvDiscount.setText("0%");
                activity.binding.cardLayout.tvDiscount.setVisibility(View.GONE);
                activity.binding.cardLayout.tvDiscountLabel.setVisibility(View.GONE);
            } else {
                String amountText = activity.currencySymbol + numberFormat.format(activity.actualAmount);
                Spannable amountTextSpan = new SpannableStringBuilder(amountText);
                amountTextSpan.setSpan(new StrikethroughSpan(), 0, amountText.length(), 0);
                double discountPercentage = ((activity.actualAmount - activity.finalAmount) / activity.actualAmount) * 100;
                // A zero percentage, as when actualAmount equals finalAmount, hides the discount
                // and its label instead of printing 0%.
                if (discountPercentage != 0) {
                    activity.binding.cardLayout.tvDiscount.setText(numberFormat.format(discountPercentage) + "%");
                } else {
                    activity.binding.cardLayout.tvDiscount.setVisibility(View.GONE);
                    activity.binding.cardLayout.tvDiscountLabel.setVisibility(View.GONE);
                }
            }
        }
        // A final amount of 0 leaves tvFinalAmount with whatever text it already holds.
        if (activity.finalAmount != 0) {
            activity.binding.cardLayout.tvFinalAmount.setText(activity.currencySymbol + numberFormat.format(activity.finalAmount));
        }
        activity.binding.cardLayout.root.setVisibility(View.VISIBLE);
        activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        activity.binding.paymentOptionsHeader.setVisibility(View.GONE);
        // Clears every card field so that a reopened card screen does not show the previous entry.
        activity.binding.cardLayout.etCardName.getText().clear();
        activity.binding.cardLayout.etCvv.getText().clear();
        activity.binding.cardLayout.etCardNumber.getText().clear();
        activity.binding.cardLayout.etExpiry.getText().clear();
        activity.binding.cardLayout.etCvv.setFilters(new InputFilter[]{new InputCharFilter()});
        // addTextChangedListener adds rather than replaces, so each call to onCardPayment attaches
        // another CardNumberTextWatcher to the field.
        activity.binding.cardLayout.etCardNumber.addTextChangedListener(new CardNumberTextWatcher(activity, activity.binding.cardLayout.etCardNumber));

        // The pay button receives the amount, phone and email from this call; setOnClickListener
        // replaces any earlier click listener.
        activity.binding.cardLayout.btnPay.setOnClickListener(new CardPaymentClickListener(activity, totalAmount, mobileNumber, emailId));
    }

    @Override
    public void onPaymentStatusChanged(String transactionId, String couponDefault, boolean isPaymentStatus) {
        // Stores the ids even when no payment is in progress, so a later success callback reports
        // against them.
        activity.transactionId = transactionId;
        activity.couponDefault = couponDefault;
        // true means the payment is underway, so both forms hide and the processing view shows;
        // false drops back to the payment options list with its header.
        if (isPaymentStatus) {
            activity.binding.cardLayout.root.setVisibility(View.GONE);
            activity.binding.upiLayout.root.setVisibility(View.GONE);
            activity.binding.paymentProcessingLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.cardLayout.root.setVisibility(View.GONE);
            activity.binding.paymentProcessingLayout.setVisibility(View.GONE);
            activity.binding.upiLayout.root.setVisibility(View.GONE);
            activity.binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
            activity.binding.paymentOptionsHeader.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onUpiPayment(Razorpay razorpay, String totalAmount, String emailId, String transactionId, String couponDefault) {
        activity.razorpay = razorpay;
        activity.transactionId = transactionId;
        activity.couponDefault = couponDefault;
        activity.binding.paymentOptionsLayout.setVisibility(View.GONE);
        activity.binding.paymentOptionsHeader.setVisibility(View.GONE);
        activity.binding.upiLayout.etUpiId.getText().clear();
        activity.binding.upiLayout.root.setVisibility(View.VISIBLE);
        // The UPI pay button is rebound with this call's amount and email, replacing any earlier
        // listener.
        activity.binding.upiLayout.btnPay.setOnClickListener(new UpiPaymentClickListener2(activity, totalAmount, emailId));
    }


}
