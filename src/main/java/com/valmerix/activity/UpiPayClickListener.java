/*
 * Reads the UPI id from the form and rejects an empty one with a toast. Otherwise it builds a JSON
 * payment request and hands it to validateRazorpayFields on PaymentOptionActivity.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

/** Pays the order by collect request to the UPI id typed in the UPI form. */
public final class UpiPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String email;
    public final String orderId;

    public UpiPayClickListener(PaymentOptionActivity activity, String contact, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        String vpa = activity.binding.llUPIRazorPay.vpaInput.getText().toString().trim();
        if (TextUtils.isEmpty(vpa)) {
            Toast.makeText(activity, "Please enter your UPI ID", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("currency", activity.currencyType);
            // The amount is multiplied by 100 and rounded to a whole number. For example,
            // finalAmount 499.5 becomes Math.round(49950.0), which is 49950.
            json.put("amount", Math.round(activity.finalAmount * 100));
            json.put("contact", contact);
            json.put("email", email);
            json.put("method", "upi");
            json.put("vpa", vpa);
            json.put("order_id", orderId);
            activity.validateRazorpayFields(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
