// Stand-in for Razorpay Custom UI's Razorpay client (not served by Maven Central): every payment ends cancelled.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

public class Razorpay {
    /** Error code passed to onPaymentError when a payment does not go through. */
    public static final int PAYMENT_CANCELED = 0;

    /** Test hook, set only by tests: the next submit succeeds with this payment id (then it is cleared). */
    public static String nextPaymentId;

    public final Activity activity;
    public String apiKey;
    public WebView webView;

    public Razorpay(Activity activity, String apiKey) {
        this.activity = activity;
        this.apiKey = apiKey;
    }

    public void changeApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setWebviewClient(WebViewClient client) {
        if (webView != null) webView.setWebViewClient(client);
    }

    public void getPaymentMethods(PaymentMethodsCallback callback) {
        callback.onError("Payment methods are not available");
    }

    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        callback.onFailure();
    }

    public void validateFields(JSONObject payload, ValidationListener listener) {
        listener.onValidationSuccess();
    }

    public void submit(JSONObject payload, PaymentResultListener listener) {
        String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (paymentId != null) listener.onPaymentSuccess(paymentId);
        else listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
