/*
 * Turns the card form on the home screen into a card payment request when its button is clicked.
 * It reads the name, the number with spaces removed, the expiry and the CVV. When all four are
 * non-empty, it builds a JSON object with currency, amount, contact, email, the card fields and
 * the activity's order id. That object goes with a CardValidationListener to
 * razorpay.validateFields. If any field is empty, the click does nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;

import java.util.Locale;

import org.json.JSONObject;

public final class PaymentCardClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String amount;
    public final String contact;
    public final String email;

    public PaymentCardClickListener(HomeActivity homeActivity, String str, String str2, String str3) {
        this.activity = homeActivity;
        this.amount = str;
        this.contact = str2;
        this.email = str3;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        String obj = ((ContentHomeBinding) homeActivity.binding.reminderMessageText).cardLayout.cardNameInput.getText().toString();
        // Only spaces are removed, so "1234 5678" becomes "12345678", while dashes or other
        // separators stay.
        String replace = ((ContentHomeBinding) homeActivity.binding.reminderMessageText).cardLayout.cardNumberInput.getText().toString().replace(" ", "");
        String obj2 = ((ContentHomeBinding) homeActivity.binding.reminderMessageText).cardLayout.cardExpiryInput.getText().toString();
        String str = "";
        String year;
        // Expiry is entered as month/year
        if (!TextUtils.isEmpty(obj2)) {
            // 47 is '/', so "08/27" splits into "08" and "27". Input without '/' is kept
            // whole as the month and the year is left empty.
            int indexOf = obj2.indexOf(47);
            // Neither part is padded, trimmed or range-checked here, and whatever follows the
            // first slash becomes the year.
            str = indexOf >= 0 ? obj2.substring(0, indexOf) : obj2;
            year = indexOf >= 0 ? obj2.substring(indexOf + 1) : "";
        } else {
            year = "";
        }
        String obj3 = ((ContentHomeBinding) homeActivity.binding.reminderMessageText).cardLayout.cardCvvInput.getText().toString();
        if (!TextUtils.isEmpty(obj3) && !TextUtils.isEmpty(obj2) && !TextUtils.isEmpty(obj) && !TextUtils.isEmpty(replace)) {
            // this.amount must parse as a number. It is converted to the smallest unit and the
            // result is rounded to a whole number, e.g. "499.5" gives 49950.
            Double valueOf = Double.valueOf(Double.valueOf(this.amount).doubleValue() * 100.0d);
            String str2 = homeActivity.amount;
            JSONObject jSONObject = null;
            // The object is assigned before any put. If an early put throws, for example on a null
            // currency, the catch leaves the object non-null and the card fields below are still
            // added.
            try {
                jSONObject = new JSONObject();
                jSONObject.put("currency", homeActivity.currency.toUpperCase(Locale.getDefault()));
                jSONObject.put("amount", (int) Math.round(valueOf.doubleValue()));
                jSONObject.put("contact", this.contact);
                jSONObject.put("email", this.email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jSONObject != null) {
                try {
                    jSONObject.put("method", "card");
                    // The bracketed names are plain string keys of this flat object, not nested
                    // JSON.
                    jSONObject.put("card[name]", obj);
                    jSONObject.put("card[number]", replace);
                    jSONObject.put("card[expiry_month]", str);
                    jSONObject.put("card[expiry_year]", year);
                    jSONObject.put("card[cvv]", obj3);
                    jSONObject.put("order_id", homeActivity.orderId);
                    // The listener receives the same object that is being validated.
                    homeActivity.razorpay.validateFields(jSONObject, new CardValidationListener(homeActivity, jSONObject));
                    jSONObject.toString();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
