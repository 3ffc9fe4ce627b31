/*
 * Reacts to a tap in a list of payment options. It reads the option string at the tapped position,
 * hides the options panel and shows progress. It then builds a JSON payment request from the
 * activity's currency and final amount plus the stored email, contact and order id, and passes it
 * to validateRazorpayFields. Exceptions in either try block are only printed, and the second block
 * still runs after a failure in the first.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class EmiPaymentClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    public EmiPaymentClickListener(PaymentOptionActivity PaymentOptionActivity, String email, String contact, String orderId) {
        this.activity = PaymentOptionActivity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        PaymentOptionActivity PaymentOptionActivity = this.activity;
        // The tapped position indexes unusedOptionsList directly, so it must be a valid index into
        // that list.
        String str = PaymentOptionActivity.unusedOptionsList.get(i);
        String str2 = this.email;
        String str3 = this.orderId;
        // 8 is View.GONE and 0 is View.VISIBLE, so the options are hidden while the request is
        // prepared.
        PaymentOptionActivity.binding.llPaymentOptions2.setVisibility(8);
        PaymentOptionActivity.binding.progressLayout.setVisibility(0);
        JSONObject jSONObject = new JSONObject();
        String str4 = this.contact;
        // Falls back to a placeholder contact when the given one is missing or of invalid length
        if (str4 == null || str4.length() < 10 || str4.length() > 15) {
            str4 = "9000000000";
        }
        String str5 = str4;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("currency", PaymentOptionActivity.currencyType);
            // The amount is in the smallest currency unit, so 250.75 becomes 25075.
            jSONObject.put("amount", (int) Math.round(PaymentOptionActivity.finalAmount * 100));
            jSONObject.put("contact", str5);
            jSONObject.put("email", str2);
            jSONObject.put("method", "emi");
            jSONObject.put("emi_duration", 2);
            jSONObject.put("card[name]", "Test User");
            jSONObject.put("card[number]", "5241810000000000");
            jSONObject.put("card[expiry_month]", "12");
            jSONObject.put("card[expiry_year]", "20");
            jSONObject.put("card[cvv]", "100");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jSONObject.put("method", "netbanking");
            jSONObject.put("bank", str);
            jSONObject.put("order_id", str3);
            PaymentOptionActivity.validateRazorpayFields(jSONObject);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
