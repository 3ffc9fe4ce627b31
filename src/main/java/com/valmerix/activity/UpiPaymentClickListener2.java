/*
 * Builds a UPI payment request on the deprecated subscription payment screen when its pay button
 * is clicked. An empty UPI ID shows a short toast and stops. Otherwise it builds a JSON object
 * with currency, amount, contact and email, plus method "upi", the entered ID as "vpa" and the
 * activity's couponDefault as "order_id". That object is passed with a PaymentValidationListener
 * to razorpay.validateFields.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONObject;

public final class UpiPaymentClickListener2 implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String contact;
    public final String email;

    public UpiPaymentClickListener2(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String str, String str2) {
        this.activity = subscriptionPaymentActivity_Depricated;
        this.contact = str;
        this.email = str2;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = this.activity;
        String obj = ((EditText) subscriptionPaymentActivity_Depricated.binding.upiLayout.upiIdInput).getText().toString();
        // Only emptiness is checked before the request is built.
        if (TextUtils.isEmpty(obj)) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(subscriptionPaymentActivity_Depricated, "Please enter a valid UPI ID", 0).show();
            return;
        }
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            // Locale.ROOT keeps the uppercasing the same whatever the device language.
            jSONObject.put("currency", subscriptionPaymentActivity_Depricated.currencyType.toUpperCase(Locale.ROOT));
            // The amount is in the smallest currency unit, e.g. 499.75 becomes 49975.
            jSONObject.put("amount", (int) Math.round(subscriptionPaymentActivity_Depricated.finalAmount * 100));
            jSONObject.put("contact", this.contact);
            jSONObject.put("email", this.email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The object is assigned before the first put, so this check passes even when a put above
        // threw.
        if (jSONObject != null) {
            try {
                jSONObject.put("method", "upi");
                jSONObject.put("vpa", obj);
                jSONObject.put("order_id", subscriptionPaymentActivity_Depricated.couponDefault);
                subscriptionPaymentActivity_Depricated.razorpay.validateFields(jSONObject, new PaymentValidationListener(0, subscriptionPaymentActivity_Depricated, jSONObject));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
