/*
 * Watches the card number field of HomeActivity's payment form. Once more than six characters are
 * typed, it detects the card type and sets the card icon, the CVV length limit and the card
 * field's maximum length; at six or fewer it resets the type, restores the default icon and clears
 * the CVV. After each edit, afterTextChanged writes back CommonUtil's formatted number, and the
 * updating flag keeps that setText from formatting again.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class CardNumberTextWatcher2 implements TextWatcher {
    /**
     * True only while afterTextChanged writes the formatted text back, so the nested callback that
     * the write triggers returns at once.
     */
    public boolean updating;
    public final EditText cardField;
    /**
     * Detected once per entry and kept until the text drops to six characters or fewer.
     */
    public String cardType;
    public final PaymentUtil paymentUtil;
    public final HomeActivity activity;
    public CardNumberTextWatcher2(final HomeActivity activity, PaymentUtil paymentUtil, final TextInputEditText editText) {
        this.activity = activity;
        this.paymentUtil = paymentUtil;
        this.cardField = editText;
        updating = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if(s.length() > 6) {

            // Spaces are removed before detection, so a formatted "4111 11" is looked up as
            // "411111".
            if(cardType==null) {
                cardType = paymentUtil.getCardType(s.toString().replace(" ", ""));
            }

            androidx.privacysandbox.ads.adservices.java.internal.a.u(new StringBuilder("isssues"), cardType, "sss");

            // A null or one-character type is treated as unknown and leaves the icon and limits as
            // they were.
            if(cardType != null && cardType.length() > 1){
                int icon = paymentUtil.getCardIcon(cardType);
                ((ContentHomeBinding)activity.binding.reminderMessageText).cardDetails.cardIcon.setImageResource(icon);


                if (Objects.equals (cardType,"AMEX")) {
                    ((ContentHomeBinding)activity.binding.reminderMessageText).cardDetails.cvvInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
                } else {
                    ((ContentHomeBinding)activity.binding.reminderMessageText).cardDetails.cvvInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3)});
                }

                // These limits apply to the text as shown, spaces included, because the field
                // holds the formatted number.
                switch(cardType){
                    case "DINR":
                        cardField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(17) });
                        break;
                    case "AMEX":
                        cardField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(18) });
                        break;
                    case "MAES":
                    case "SMAE":
                        cardField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(23) });
                        break;
                    default:
                        cardField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(19) });
                }

            }
        }else{
            cardType=null;
            ((ContentHomeBinding)activity.binding.reminderMessageText).cardDetails.cardIcon.setImageResource(com.valmerix.R.drawable.icon_card);
            ((ContentHomeBinding)activity.binding.reminderMessageText).cardDetails.cvvInput.getText().clear();
        }

    }
    @Override
    public void afterTextChanged(Editable s) {

        if (updating) {
            return;
        }

        final String input = s.toString();
        String processed = CommonUtil.Companion.formatCardNumber(input);

        if(!processed.equals(null)){
            updating = true;

            cardField.setText(processed);
            // Moves the cursor to the end of the rewritten text, since setText would otherwise
            // leave it at the start.
            int index= processed.length();
            cardField.setSelection(index);
            updating = false;
        }
    }
}
