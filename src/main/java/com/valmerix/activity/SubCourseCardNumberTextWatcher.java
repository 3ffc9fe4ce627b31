/*
 * Watches the card number field of SubCourseActivity__. Once more than six characters are typed,
 * it asks PaymentUtil for the issuer once and caches the answer in cardType. From the issuer it
 * sets the CVV field's length cap and the number field's cap. afterTextChanged rewrites the text
 * in grouped form, and the updating flag stops that rewrite from reformatting itself.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.databinding.LayoutCardPaymentBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

/** Card number field of SubCourseActivity__: detects the issuer, caps CVV and number length, groups digits by four. */
public final class SubCourseCardNumberTextWatcher implements TextWatcher {
    public final SubCourseActivity__ activity;
    public final PaymentUtil paymentUtil;
    public final EditText cardField;
    /**
     * Cached issuer code. It is null until detected and is reset when the text drops back to six
     * characters or fewer.
     */
    public String cardType;
    /**
     * True only while afterTextChanged writes its own formatted text back into the field.
     */
    public boolean updating;

    public SubCourseCardNumberTextWatcher(SubCourseActivity__ activity, PaymentUtil paymentUtil, TextInputEditText cardField) {
        this.activity = activity;
        this.paymentUtil = paymentUtil;
        this.cardField = cardField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText cvv = ((LayoutCardPaymentBinding) activity.binding.llCardRazorPay).etCvv;
        // Counts the raw characters, spaces included. Shortening to six or fewer forgets the
        // issuer and empties the CVV, so the next digits are detected afresh.
        if (s.length() <= 6) {
            cardType = null;
            cvv.getText().clear();
            return;
        }
        if (cardType == null) {
            // Spaces are stripped first, so the grouped text is classified by digits alone.
            cardType = paymentUtil.getCardType(s.toString().replace(" ", ""));
        }
        if (cardType != null && cardType.length() > 1) {
            cvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter("AMEX".equals(cardType) ? 4 : 3)});
            // The caps include the grouping spaces, assuming groups of four. 16 digits take 3
            // spaces, giving 19. DINR's 14 digits (4-4-4-2) give 17, AMEX's 15 give 18, and
            // 19-digit MAES/SMAE (4-4-4-4-3) give 23.
            int max = "DINR".equals(cardType) ? 17 : "AMEX".equals(cardType) ? 18 : ("MAES".equals(cardType) || "SMAE".equals(cardType)) ? 23 : 19;
            cardField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below calls this watcher again; the flag makes that nested call return at once.
        if (updating) {
            return;
        }
        String formatted = CommonUtil.Companion.formatCardNumber(s.toString());
        if (!formatted.equals(s.toString())) {
            updating = true;
            cardField.setText(formatted);
            // Moves the cursor to the end, since setText would otherwise place it at the start.
            cardField.setSelection(formatted.length());
            updating = false;
        }
    }
}
