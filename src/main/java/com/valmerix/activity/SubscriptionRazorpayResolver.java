/*
 * Handles the server reply that starts a subscription payment for PaymentOptionActivity. success
 * first copies the returned transaction id, order id and key into the activity when present. It
 * then builds a new Razorpay client bound to the activity's web view and records the amount, email
 * and contact. Next it branches on the paymentMode fixed at construction: UPI app intents, a bank
 * list, a card form, a VPA form, pay-later calls or a wallet list. A missing, empty or "0" amount
 * stops the method earlier with a toast.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.valmerix.StringRes;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;
import com.google.gson.Gson;
import com.razorpay.Razorpay;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class SubscriptionRazorpayResolver extends ResponseResolver<PaymentResponse> {

    public final PaymentOptionActivity paymentOptionActivity;
    /**
     * success compares this against 4, 3, 6, 1, 0, 2 and -1 to -4; any other value sets up the
     * client but shows no method screen.
     */
    public final int paymentMode;

    /**
     * Static weak reference to the card-number watcher added by the last card-mode success, so
     * that the next card-mode success can remove it before adding a fresh one; being weak, it does
     * not itself keep the watcher alive.
     */
    private static WeakReference<CardNumberTextWatcher> cardNumberWatcher;

    public SubscriptionRazorpayResolver(
            PaymentOptionActivity paymentOptionActivity, Activity activity, String paramString, int paymentMode) {
        super(activity, true, true, "Subscription_RazorPay", paramString);
        this.paymentOptionActivity = paymentOptionActivity;
        this.paymentMode = paymentMode;
    }

    @Override
    public final void onError(APIError aPIError) {
        Toast.makeText(paymentOptionActivity, aPIError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(final PaymentResponse paymentResponse) {
        Gson gson = new Gson();
        gson.toJson(paymentResponse);
        // The progress dialog is hidden before validation, so it is also gone on the early-return
        // path.
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        // This is a text comparison, so an amount of "0" is rejected but "0.0" passes.
        if (paymentResponse == null || TextUtils.isEmpty(paymentResponse.getAmount())
                || paymentResponse.getAmount().equals("0")) {
            Toast.makeText(paymentOptionActivity, "data is null", Toast.LENGTH_SHORT).show();
            return;
        }
        String string = "";
        // Each id and key is copied only when non-empty, so an empty field keeps the value the
        // activity already held.
        if (!TextUtils.isEmpty(paymentResponse.getTxnId())) {
            paymentOptionActivity.txnId = paymentResponse.getTxnId();
        }
        if (!TextUtils.isEmpty(paymentResponse.getOrderId())) {
            paymentOptionActivity.orderId = paymentResponse.getOrderId();
        }
        if (!TextUtils.isEmpty(paymentResponse.getKeyId())) {
            paymentOptionActivity.razorPayKey = paymentResponse.getKeyId();
        }
        // A new client is built on every success with whatever key the activity holds after the
        // copies above, replacing the previous client on the activity.
        paymentOptionActivity.razorpay = new Razorpay(paymentOptionActivity, paymentOptionActivity.razorPayKey);
        paymentOptionActivity.razorpay.setWebView(paymentOptionActivity.binding.paymentWebview);

        paymentOptionActivity.razorpay.setWebviewClient(new RazorpayWebViewClient(paymentOptionActivity, paymentOptionActivity.razorpay));

        // The callback receives the payment methods; nothing below reads its result.
        paymentOptionActivity.razorpay.getPaymentMethods(new PaymentMethodsCallback(paymentOptionActivity));

        paymentOptionActivity.razorpay.isValidVpa("examplepayer@okbank", new androidx.browser.trusted.g());
        if (!TextUtils.isEmpty(paymentResponse.getDescription())) {
            string = paymentResponse.getDescription();
        }

        String amount = "";
        if (!TextUtils.isEmpty(paymentResponse.getAmount())) {
            amount = paymentResponse.getAmount();
            // The amount has already passed the empty check, but it must still parse as a double,
            // or parseDouble throws out of success.
            paymentOptionActivity.finalAmount = Double.parseDouble(amount);
        }
        String text = "";
        if (!TextUtils.isEmpty(paymentResponse.getEmail())) {
            // text holds the email and amountText the contact; both also go to the pending fields
            // that the pay-later branches read. When a value is absent, the local stays empty
            // while the pending field keeps its earlier value.
            text = paymentOptionActivity.pendingText = paymentResponse.getEmail();
        }
        String amountText = "";
        if (!TextUtils.isEmpty(paymentResponse.getContact())) {
            amountText = paymentOptionActivity.pendingAmountText = paymentResponse.getContact();
        }

        // 4, 3 and 6 open a UPI app directly (PhonePe, Google Pay, Paytm)
        if (this.paymentMode == 4 || this.paymentMode == 3 || this.paymentMode == 6) {
            String razorPayKey = paymentOptionActivity.razorPayKey;
            String orderId = paymentOptionActivity.orderId;
            try {
                // Builds the option set for a UPI app payment and hands it to
                // validateRazorpayFields; an exception from building or validating is caught and
                // printed, so no payment starts.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("currency", paymentOptionActivity.currencyType);

                // Converts to minor units with rounding rather than truncation, because the
                // product can land just off the whole number: 499.99 * 100 rounds to 49999.
                jSONObject.put("amount", (int) Math.round(paymentOptionActivity.finalAmount * 100));
                jSONObject.put("contact", amountText);
                jSONObject.put("email", text);
                // Only the target app package differs between the three modes; every other key is
                // shared.
                if (this.paymentMode == 4) {
                    jSONObject.put("upi_app_package_name", "com.phonepe.app");
                } else if (this.paymentMode == 3) {
                    jSONObject.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user");
                } else if (this.paymentMode == 6) {
                    jSONObject.put("upi_app_package_name", "net.one97.paytm");
                }

                jSONObject.put("display_logo", true);
                jSONObject.put("description", string);
                jSONObject.put("key_id", razorPayKey);
                jSONObject.put("method", "upi");
                jSONObject.put("_[flow]", "intent");
                jSONObject.put("order_id", orderId);
                paymentOptionActivity.validateRazorpayFields(jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.paymentMode == 1) {
            String razorPayKey = paymentOptionActivity.razorPayKey;
            String orderId = paymentOptionActivity.orderId;
            paymentOptionActivity.binding.netBankingAvailableOptionsList.setVisibility(View.VISIBLE);
            paymentOptionActivity.binding.llPaymentOptions2.setVisibility(View.GONE);
            paymentOptionActivity.binding.mScroll.setVisibility(View.GONE);
            paymentOptionActivity.binding.netBankingAvailableOptionsList.setAdapter(paymentOptionActivity.banksArrayAdapter);

            paymentOptionActivity.razorpay.changeApiKey(razorPayKey);

            paymentOptionActivity.binding.netBankingAvailableOptionsList.setOnItemClickListener(new PaymentNetbankingItemClickListener(paymentOptionActivity, text, amountText, orderId));
        } else if (this.paymentMode == 0) {
            String razorPayKey = paymentOptionActivity.razorPayKey;
            String orderId = paymentOptionActivity.orderId;
            // Card branch: logs a screen view, fills the membership line and discount summary,
            // shows the card form with cleared inputs, and rewires the input listeners.
            paymentOptionActivity.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null);
            paymentOptionActivity.binding.llCardRazorPay.membershipText.setText(String.format(paymentOptionActivity.getString(StringRes.membership) + " %s", paymentOptionActivity.subscriptionValidDate));
            // When purchasedType is not 1, the discount shown comes from the activity's discount
            // fields; otherwise the percentage is computed here from the actual and final amounts.
            if (paymentOptionActivity.purchasedType != 1) {
                Log.e("actualAmountSubcourse33", "" + paymentOptionActivity.actualAmount);
                String priceText = android.support.v4.media.session.h.f(paymentOptionActivity.currencySymbol, paymentOptionActivity.priceFormat.format(paymentOptionActivity.actualAmount));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText);
                spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, priceText.length(), 0);
                // Recomputed only when discountBase is already non-zero; for example, actual 1000
                // and final 750 give discountBase 250 and discountPercentBase 25.
                if (paymentOptionActivity.discountBase != 0) {
                    paymentOptionActivity.discountBase = paymentOptionActivity.actualAmount - paymentOptionActivity.finalAmount;
                    paymentOptionActivity.discountPercentBase = (paymentOptionActivity.discountBase / paymentOptionActivity.actualAmount) * 100;
                }
                androidx.compose.foundation.W.setConcatText(paymentOptionActivity.currencySymbol, paymentOptionActivity.priceFormat.format(paymentOptionActivity.discountBase) + " (" + paymentOptionActivity.priceFormat.format(paymentOptionActivity.discountPercentBase) + "%)", paymentOptionActivity.binding.llCardRazorPay.discountText);
            } else {
                // An actual amount of 0 would be the divisor below, so this case hides the
                // discount text and label instead.
                if (paymentOptionActivity.actualAmount == 0) {
                    paymentOptionActivity.binding.llCardRazorPay.discountText.setText("0%");
                    paymentOptionActivity.binding.llCardRazorPay.discountText.setVisibility(View.GONE);
                    paymentOptionActivity.binding.llCardRazorPay.discountLabel.setVisibility(View.GONE);
                } else {
                    String priceText = android.support.v4.media.session.h.f(paymentOptionActivity.currencySymbol, paymentOptionActivity.priceFormat.format(paymentOptionActivity.actualAmount));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText);
                    spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, priceText.length(), 0);
                    // For example, actual 1000 and final 800 give (200 / 1000) * 100 = 20.0; a
                    // result of exactly 0 hides the discount text and label.
                    double discountPercent = (paymentOptionActivity.actualAmount - paymentOptionActivity.finalAmount) / paymentOptionActivity.actualAmount * 100;
                    if (discountPercent != 0) {
                        androidx.compose.foundation.W.setConcatText(paymentOptionActivity.priceFormat.format(discountPercent), "%", paymentOptionActivity.binding.llCardRazorPay.discountText);
                    } else {
                        paymentOptionActivity.binding.llCardRazorPay.discountText.setVisibility(View.GONE);
                        paymentOptionActivity.binding.llCardRazorPay.discountLabel.setVisibility(View.GONE);
                    }
                }
            }
            // A zero final amount leaves whatever amount text the view already had.
            if (paymentOptionActivity.finalAmount != 0) {
                paymentOptionActivity.binding.llCardRazorPay.amountText.setText("" + paymentOptionActivity.finalAmount);
            }

            paymentOptionActivity.binding.llCardRazorPay.container.setVisibility(View.VISIBLE);
            paymentOptionActivity.razorpay.changeApiKey(razorPayKey);
            // Clearing on each pass means a re-entered card screen does not show earlier card
            // details.
            paymentOptionActivity.binding.llCardRazorPay.holderNameInput.getText().clear();
            paymentOptionActivity.binding.llCardRazorPay.expiryInput.getText().clear();
            paymentOptionActivity.binding.llCardRazorPay.cardNumberInput.getText().clear();
            paymentOptionActivity.binding.llCardRazorPay.cvvInput.getText().clear();
            // Clearing the key listener leaves expiry entry to the focus and click listeners set
            // next.
            paymentOptionActivity.binding.llCardRazorPay.expiryInput.setOnKeyListener(null);
            paymentOptionActivity.binding.llCardRazorPay.expiryInput.setOnFocusChangeListener(new ExpiryFocusChangeListener(paymentOptionActivity));
            paymentOptionActivity.binding.llCardRazorPay.expiryInput.setOnClickListener(new DatePickerClickListener(paymentOptionActivity));
            // Removing the previous watcher first keeps watchers from stacking on the same field
            // when this branch runs again; if it was already collected, get yields null and
            // nothing is removed.
            CardNumberTextWatcher previousWatcher = cardNumberWatcher == null ? null : cardNumberWatcher.get();
            if (previousWatcher != null) {
                paymentOptionActivity.binding.llCardRazorPay.cardNumberInput.removeTextChangedListener(previousWatcher);
            }
            CardNumberTextWatcher cardWatcher = new CardNumberTextWatcher(paymentOptionActivity, new PaymentUtil(paymentOptionActivity), paymentOptionActivity.binding.llCardRazorPay.cardNumberInput);
            cardNumberWatcher = new WeakReference<>(cardWatcher);
            paymentOptionActivity.binding.llCardRazorPay.cardNumberInput.addTextChangedListener(cardWatcher);

            // The pay button captures the contact, amount, email and order id as they are now;
            // later changes to the activity's fields do not reach it.
            paymentOptionActivity.binding.llCardRazorPay.payButton.setOnClickListener(new CardPayClickListener(paymentOptionActivity, amountText, amount, text, orderId));
        } else if (this.paymentMode == 2) {
            // VPA branch: shows the UPI form with an empty address input, and its pay button gets
            // the contact, email and order id.
            String orderId = paymentOptionActivity.orderId;
            ((RelativeLayout) paymentOptionActivity.binding.llUPIRazorPay.container).setVisibility(View.VISIBLE);
            ((EditText) paymentOptionActivity.binding.llUPIRazorPay.vpaInput).getText().clear();
            ((TextView) paymentOptionActivity.binding.llUPIRazorPay.payButton).setOnClickListener(new UpiPayClickListener(paymentOptionActivity, amountText, text, orderId));
        } else if (this.paymentMode == -1) {
            // Modes -1 to -3 read the activity's pending fields rather than the locals, and differ
            // only in the provider name passed.
            PaymentOptionActivity.openRazorPayLater(paymentOptionActivity, paymentOptionActivity.pendingAmountText, paymentOptionActivity.pendingText, "getsimpl", paymentOptionActivity.orderId);
        } else if (this.paymentMode == -2) {
            PaymentOptionActivity.openRazorPayLater(paymentOptionActivity, paymentOptionActivity.pendingAmountText, paymentOptionActivity.pendingText, "lazypay", paymentOptionActivity.orderId);
        } else if (this.paymentMode == -3) {
            PaymentOptionActivity.openRazorPayLater(paymentOptionActivity, paymentOptionActivity.pendingAmountText, paymentOptionActivity.pendingText, "icic", paymentOptionActivity.orderId);
        } else if (this.paymentMode == -4) {
            // Mirrors the net banking branch, but lists the wallets adapter and sends item taps to
            // EmiPaymentClickListener with the pending email, contact and order id.
            String razorPayKey = paymentOptionActivity.razorPayKey;
            String pendingText = paymentOptionActivity.pendingText;
            String pendingAmountText = paymentOptionActivity.pendingAmountText;
            String orderId = paymentOptionActivity.orderId;
            paymentOptionActivity.binding.netBankingAvailableOptionsList.setVisibility(View.VISIBLE);
            paymentOptionActivity.binding.llPaymentOptions2.setVisibility(View.GONE);
            paymentOptionActivity.binding.mScroll.setVisibility(View.GONE);
            paymentOptionActivity.binding.netBankingAvailableOptionsList.setAdapter(paymentOptionActivity.walletsArrayAdapter);

            paymentOptionActivity.razorpay.changeApiKey(razorPayKey);

            paymentOptionActivity.binding.netBankingAvailableOptionsList.setOnItemClickListener(new EmiPaymentClickListener(paymentOptionActivity, pendingText, pendingAmountText, orderId));
        }
    }
}
