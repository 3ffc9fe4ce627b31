package com.valmerix.activity;

import android.view.View;

/** Focus on the card expiry field opens the date picker, as a tap on it does. */
public final class ExpiryFocusChangeListener implements View.OnFocusChangeListener {
    public final PaymentOptionActivity activity;

    public ExpiryFocusChangeListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new DatePickerClickListener(activity).onClick(view);
        }
    }
}
