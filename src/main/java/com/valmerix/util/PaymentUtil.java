package com.valmerix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.valmerix.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The bookkeeping around a purchase: the bundle being bought, payment events, card issuers, and
 * starting a payment. No payment gateway is available in this build, so a started payment ends
 * as cancelled and nothing is granted.
 */
public class PaymentUtil {
    public final Activity activity;
    private final SharedPreferences prefs;

    public PaymentUtil(Activity activity) {
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** Remembers the bundle being paid for, read back by the payment screens. */
    public void setBundleInfo(int bundleId, String bundleTitle) {
        prefs.edit().putInt("payment_bundle_id", bundleId).putString("payment_bundle_title", bundleTitle).apply();
    }

    public void setBundleDetails(int bundleId, String bundleTitle) {
        setBundleInfo(bundleId, bundleTitle);
    }

    /** Remembers a bundle whose payment failed, shown again under My Purchases. */
    public void saveFailedBundle(int bundleId, String bundleTitle) {
        prefs.edit().putInt("failed_bundle_id", bundleId).putString("failed_bundle_title", bundleTitle).apply();
    }

    public void clearPaymentData() {
        prefs.edit().remove("payment_bundle_id").remove("payment_bundle_title")
                .remove("failed_bundle_id").remove("failed_bundle_title").apply();
    }

    /** Logs a payment event with the remembered bundle and the transaction id. */
    public void logPaymentEvent(String event, String transactionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_id", prefs.getInt("payment_bundle_id", 0));
        bundle.putString("bundle_title", prefs.getString("payment_bundle_title", ""));
        bundle.putString("transaction_id", transactionId);
        bundle.putString("status", event);
        FirebaseAnalytics.getInstance(activity).logEvent("payment_event", bundle);
    }

    public void logPaymentStatus(String status, String transactionId) {
        logPaymentEvent(status, transactionId);
    }

    public void trackPaymentEvent(String event, String transactionId) {
        logPaymentEvent(event, transactionId);
    }

    public void onPaymentStarted() {
        logPaymentEvent("started", "");
    }

    public void trackPaymentStart() {
        onPaymentStarted();
    }

    public void handlePayment() {
        onPaymentStarted();
    }

    /** After a confirmed purchase: logs it, forgets the pending bundle and reloads the user's plan. */
    public void onPaymentSuccess() {
        logPaymentEvent("success", "");
        clearPaymentData();
        UserCacheManager cache = new UserCacheManager(activity);
        CommonUtil.syncUser(activity, cache.getToken());
    }

    public void onPaymentCompleted() {
        onPaymentSuccess();
    }

    public void onPurchaseCompleted() {
        onPaymentSuccess();
    }

    public void onPurchaseComplete() {
        onPaymentSuccess();
    }

    public void trackPaymentSuccess() {
        onPaymentSuccess();
    }

    /** Starts paying for a plan. Without a gateway the payment is cancelled and the screen closes. */
    public void initiatePayment(Object planId, Object amount, String currencyCode, String source, int planIndex, String couponCode,
                                Object extras, String offerCode, String offerName, int bundleId) {
        startPayment(0, planId, null, null, null, null, bundleId, couponCode, amount, extras, source, offerCode);
    }

    public void startPayment(int method, Object paymentId, String title, String subtitle, Object planDuration, Object planName,
                             int bundleId, String couponCode, Object amount, Object extraData, String source, Object tag) {
        setBundleInfo(bundleId, title == null ? "" : title);
        if (!TextUtils.isEmpty(source)) {
            CommonUtil.savePaymentSource(activity, source);
        }
        onPaymentStarted();
        logPaymentEvent("cancelled", "");
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Payment cancelled")
                .setMessage("The payment was not completed. You have not been charged.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                })
                .show();
    }

    /** The card network from the number's leading digits: visa, mastercard, amex, rupay, maestro, discover, diners, or "". */
    public static String getIssuer(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String n = cardNumber.replaceAll("[^0-9]", "");
        if (n.startsWith("4")) return "visa";
        if (n.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (n.matches("^3[47].*")) return "amex";
        if (n.matches("^(6011|64[4-9]|65).*")) return "discover";
        if (n.matches("^(60|81|82|508|353|356).*")) return "rupay";
        if (n.matches("^(50|5[6-9]|6[0-9]).*")) return "maestro";
        if (n.matches("^3(0[0-5]|[68]).*")) return "diners";
        return "";
    }

    /** The drawable named ic_card_&lt;issuer&gt;, or 0 when the app has none. */
    public static int getIssuerDrawable(String issuer) {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null || TextUtils.isEmpty(issuer)) {
            return 0;
        }
        return app.getResources().getIdentifier("ic_card_" + issuer, "drawable", app.getPackageName());
    }

    public String getCardType(String cardNumber) {
        return getIssuer(cardNumber);
    }

    public int getCardIcon(String issuer) {
        return getIssuerDrawable(issuer);
    }
}
