/*
 * Formats a card-number field as the user types and adjusts the related views to the detected
 * issuer. onTextChanged detects the issuer once more than six characters are present, then swaps
 * the card icon and sets length limits on the card-number and CVV fields. afterTextChanged trims
 * the text to a digit cap derived from maxLength and rebuilds the four-character groups separated
 * by spaces. The two callbacks share cardType and maxLength, so trimming depends on the limit set
 * by the preceding onTextChanged.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class CardNumberTextWatcher implements TextWatcher {
    public final EditText cardNumberField;
    public final SubscriptionPaymentActivity_Depricated activity;
    public final PaymentUtil paymentUtil;
    public final android.widget.ImageView cardIcon;
    public final EditText cvvField;

    /**
     * Issuer code from PaymentUtil.getIssuer. It is null until more than six characters are typed
     * and is reset to null when the text shrinks back to six or fewer.
     */
    public String cardType;
    /**
     * Length including spaces. afterTextChanged derives the digit cap as maxLength - maxLength /
     * 5. It is zero until an issuer is detected, and zero disables trimming.
     */
    public int maxLength;

    public CardNumberTextWatcher(SubscriptionPaymentActivity_Depricated activity, TextInputEditText cardNumberField) {
        this.activity = activity;
        this.cardNumberField = cardNumberField;
        this.paymentUtil = new PaymentUtil(activity);
        this.cardIcon = activity.binding.cardDetails.ivCardType;
        this.cvvField = activity.binding.cardDetails.etCvv;
    }

    public CardNumberTextWatcher(PaymentOptionActivity activity, PaymentUtil paymentUtil, TextInputEditText cardNumberField) {
        // The deprecated-activity field stays null here, and only the payment option activity's
        // card views are used.
        this.activity = null;
        this.cardNumberField = cardNumberField;
        this.paymentUtil = paymentUtil;
        this.cardIcon = activity.binding.llCardRazorPay.cardTypeIcon;
        this.cvvField = activity.binding.llCardRazorPay.cvvInput;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 6) {
            // The issuer is resolved once per entry. Later keystrokes reuse it until the text
            // drops to six characters or fewer.
            if (cardType == null) {
                cardType = PaymentUtil.getIssuer(s.toString().replace(" ", ""));
            }

            if (cardType != null && cardType.length() > 1) {
                int iconResId = PaymentUtil.getIssuerDrawable(cardType);
                cardIcon.setImageResource(iconResId);

                // Set the CVV length based on card type
                if (Objects.equals(cardType, "AMEX")) {
                    cvvField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                } else {
                    cvvField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }

                // Each limit counts the separating spaces. AMEX 18 holds 15 digits plus 3 spaces,
                // DINR 17 holds 14 plus 3, and MAES/SMAE 23 holds 19 plus 4.
                switch (cardType) {
                    case "AMEX":
                        cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        maxLength = 18;
                        break;
                    case "DINR":
                        cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        maxLength = 17;
                        break;
                    case "MAES":
                    case "SMAE":
                        cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        maxLength = 23;
                        break;
                    default:
                        cardNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        maxLength = 20;
                        break;
                }
            }
        } else {
            cardType = null;
            cardIcon.setImageResource(com.valmerix.R.drawable.icon_card);
            cvvField.getText().clear();
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Worked caps: maxLength 18 gives 18 - 3 = 15 digits, and the default 20 gives 20 - 4 =
        // 16. Trimming also requires at least 6 digits and a nonzero maxLength. Everything from
        // the cap offset onward is deleted.
        if (editable.toString().replace(" ", "").length() > (maxLength - maxLength / 5)
                && editable.toString().replace(" ", "").length() >= 6 && maxLength > 0) {
            editable.delete(maxLength - maxLength / 5, editable.length());
        }

        // Remove spaces that are not at a group boundary
        for (int i = 0; i < editable.length(); i++) {
            // A space is kept only where (i + 1) is a multiple of 5 (indexes 4, 9, 14 and so on)
            // and never as the final character. The i-- rechecks the same index after each
            // deletion.
            if (' ' == editable.charAt(i) && ((i + 1) % 5 != 0 || (i + 1) == editable.length())) {
                editable.delete(i, i + 1);
                i--;
            }
        }

        // Add spaces at appropriate intervals
        for (int i = 4; i < editable.length(); i += 5) {
            // A digit sitting at a group boundary gets a space inserted before it. For example,
            // 12345678 becomes 1234 5678, which has length 9, so the loop ends.
            if ("0123456789".indexOf(editable.charAt(i)) >= 0) {
                editable.insert(i, " ");
            }
        }

        // Keep the cursor in front of a space it would otherwise land behind
        if (cardNumberField.getSelectionStart() > 0) {
            // The > 0 guard above avoids reading index -1 when the cursor is at the start.
            if (editable.charAt(cardNumberField.getSelectionStart() - 1) == ' ') {
                cardNumberField.setSelection(cardNumberField.getSelectionStart() - 1);
            }
        }
    }
}
