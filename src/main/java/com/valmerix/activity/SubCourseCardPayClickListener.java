/*
 * Reads the card form on SubCourseActivity__ and checks that every part is present and that the
 * expiry splits in two. It then builds the Razorpay card payload with the activity's currency,
 * order id and this listener's amount, contact and email. The payload goes to
 * activity.razorpay.submit together with the activity. Any missing part only shows a toast.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.LayoutCardPaymentBinding;

import org.json.JSONObject;

/** Pays the SubCourseActivity__ order with the card entered in its card form through Razorpay. */
public final class SubCourseCardPayClickListener implements View.OnClickListener {
    public final SubCourseActivity__ activity;
    public final String contact;
    public final String amount;
    public final String email;

    public SubCourseCardPayClickListener(SubCourseActivity__ activity, String contact, String amount, String email) {
        this.activity = activity;
        this.contact = contact;
        this.amount = amount;
        this.email = email;
    }

    @Override
    public void onClick(View view) {
        LayoutCardPaymentBinding card = (LayoutCardPaymentBinding) activity.binding.llCardRazorPay;
        // The field shows grouped digits, so spaces are stripped before sending.
        String number = card.etCardNumber.getText().toString().replace(" ", "");
        String cvv = card.etCvv.getText().toString().trim();
        String name = card.etCardHolderName.getText().toString().trim();
        // Text with exactly one slash gives the two parts that the check below requires. Text with
        // no slash gives one part and is rejected, as is text with two slashes.
        String[] monthYear = card.etExpiry.getText().toString().trim().split("/");
        // A missing Razorpay instance is reported with the same toast as a missing field.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(cvv) || TextUtils.isEmpty(name) || monthYear.length != 2 || activity.razorpay == null) {
            Toast.makeText(activity, "Please fill in all card details", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("currency", activity.paymentCurrencyType);
            // The amount is sent exactly as the string given to the constructor.
            json.put("amount", amount);
            json.put("contact", contact);
            json.put("email", email);
            json.put("method", "card");
            json.put("card[name]", name);
            json.put("card[number]", number);
            json.put("card[expiry_month]", monthYear[0].trim());
            json.put("card[expiry_year]", monthYear[1].trim());
            json.put("card[cvv]", cvv);
            json.put("order_id", activity.razorpayOrderId);
            activity.razorpay.submit(json, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
