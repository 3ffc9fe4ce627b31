/*
 * Reacts to a tap on a bank in the net banking list. It takes the bank string at the tapped
 * position from netBankingList, hides the options panel and shows progress. It then builds a JSON
 * request with currency, amount, the stored contact and email, method netbanking, the bank and the
 * order id, and hands it to validateRazorpayFields.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class PaymentNetbankingItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    public PaymentNetbankingItemClickListener(PaymentOptionActivity PaymentOptionActivity, String email, String contact, String orderId) {
        this.activity = PaymentOptionActivity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        PaymentOptionActivity PaymentOptionActivity = this.activity;
        String str = PaymentOptionActivity.netBankingList.get(i);
        String str2 = this.email;
        // The contact is sent as stored, with no length check or fallback value.
        String str3 = this.contact;
        String str4 = this.orderId;
        PaymentOptionActivity.binding.llPaymentOptions2.setVisibility(8);
        PaymentOptionActivity.binding.progressLayout.setVisibility(0);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject = new JSONObject();
            jSONObject.put("currency", PaymentOptionActivity.currencyType);
            // The amount is in the smallest currency unit, so 499.99 becomes 49999.
            jSONObject.put("amount", (int) Math.round(PaymentOptionActivity.finalAmount * 100));
            jSONObject.put("contact", str3);
            jSONObject.put("email", str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This block runs even if the first one failed, so the request is still submitted, just
        // without the fields not yet added.
        try {
            jSONObject.put("method", "netbanking");
            jSONObject.put("bank", str);
            jSONObject.put("order_id", str4);
            PaymentOptionActivity.validateRazorpayFields(jSONObject);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
