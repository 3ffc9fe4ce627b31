/*
 * On click, reads the card holder name, number, expiry and CVV from
 * SubscriptionPaymentActivity_Depricated's card form. When all four are filled, it builds a JSON
 * payment request and passes it to the activity's razorpay validateFields together with a
 * ValidationCallback. The amount comes from the constructor string if that is non-empty, otherwise
 * from the activity's finalAmount, and is sent in the smallest currency unit.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public final class CardPaymentClickListener implements View.OnClickListener {
    public final String amount, contact, email;
    public final SubscriptionPaymentActivity_Depricated activity;
    public CardPaymentClickListener(SubscriptionPaymentActivity_Depricated activity, String amount, String contact, String email) {
        this.activity = activity;
        this.amount = amount;
        this.contact = contact;
        this.email = email;
    }

    @Override
    public void onClick(View view) {
        double finalAm = activity.finalAmount;
        String card_holder_name = activity.binding.cardLayout.cardNameInput.getText().toString();
        String card_number = activity.binding.cardLayout.cardNumberInput.getText().toString().replace(" ", "");
        String expiry = activity.binding.cardLayout.expiryInput.getText().toString();
        String card_expiry_month = "";
        String card_expiry_year = "";
        if(!TextUtils.isEmpty(expiry)){
            // Expiry is split at the first '/', so "07/27" gives month "07" and year "27". Without
            // a slash, both parts stay empty; only the raw expiry text is checked for emptiness
            // below.
            int index=expiry.indexOf('/');
            if(index>=0){
                card_expiry_month=expiry.substring(0,index);
                card_expiry_year=expiry.substring(index+1);
            }
        }
        String card_expiry_cvv = activity.binding.cardLayout.cvvInput.getText().toString();
        if(!TextUtils.isEmpty(card_expiry_cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(card_holder_name) && !TextUtils.isEmpty(card_number)) {
            double v = !TextUtils.isEmpty(amount) ? Double.parseDouble(amount):activity.finalAmount;
            // An amount of "499.5" becomes 49950.0 here, and the int cast below drops any
            // remaining fraction.
            double amount = v * 100;

            JSONObject orderRequest = null;
            try {
                orderRequest = new JSONObject();
                orderRequest.put("currency", activity.currencyType.toUpperCase());
                orderRequest.put("amount", (int) amount); // amount in the smallest currency unit
                orderRequest.put("contact", contact);
                orderRequest.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (orderRequest != null) {
                // Any exception while adding the card fields or validating is printed, and the
                // click does nothing more.
                try {
                    orderRequest.put("method", "card");
                    orderRequest.put("card[name]", card_holder_name);
                    orderRequest.put("card[number]", card_number);
                    orderRequest.put("card[expiry_month]", card_expiry_month);
                    orderRequest.put("card[expiry_year]", card_expiry_year);
                    orderRequest.put("card[cvv]", card_expiry_cvv);
                    orderRequest.put("order_id", activity.couponDefault);

                    orderRequest.toString();

                    activity.razorpay.validateFields(orderRequest, new ValidationCallback(0, activity, orderRequest));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
