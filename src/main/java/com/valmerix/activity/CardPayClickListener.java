/*
 * Reads the card form, rejects it if fields are missing, and builds a Razorpay card-payment JSON
 * that the activity validates before paying.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

/** Pays the order with the card entered in the card form, through Razorpay's field validation. */
public final class CardPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String amount;
    public final String email;
    public final String orderId;

    public CardPayClickListener(PaymentOptionActivity activity, String contact, String amount, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.amount = amount;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        // Number spaces are removed, so "1234 5678" is sent as "12345678".
        com.valmerix.databinding.LayoutCardRazorPayBinding card = activity.binding.llCardRazorPay;
        String number = card.cardNumberInput.getText().toString().replace(" ", "");
        String expiry = card.expiryInput.getText().toString().trim();
        String cvv = card.cvvInput.getText().toString().trim();
        String name = card.holderNameInput.getText().toString().trim();
        // Expiry is expected as month/year around one slash. Text without a slash, with two
        // slashes, or like "12/" (whose empty trailing part split drops) does not give two parts
        // and is refused below.
        String[] monthYear = expiry.split("/");
        // Any failed check shows one generic toast and stops without building a request.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(cvv) || TextUtils.isEmpty(name) || monthYear.length != 2) {
            Toast.makeText(activity, "Please fill in all card details", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("currency", activity.currencyType);
            // The amount is sent in the smallest currency unit, rounded to an int: for example, a
            // finalAmount of 499.99 becomes 49999.
            json.put("amount", (int) Math.round(activity.finalAmount * 100));
            json.put("contact", contact);
            json.put("email", email);
            json.put("method", "card");
            json.put("card[name]", name);
            json.put("card[number]", number);
            // Month and year are trimmed separately, so "12 / 30" still gives "12" and "30".
            json.put("card[expiry_month]", monthYear[0].trim());
            json.put("card[expiry_year]", monthYear[1].trim());
            json.put("card[cvv]", cvv);
            json.put("order_id", orderId);
            activity.validateRazorpayFields(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
