package com.valmerix.activity;

import android.view.View;

/** Focus on the card expiry field opens the date picker, as a tap on it does. */
public final class CardExpiryFocusListener implements View.OnFocusChangeListener {
    public final SubCourseActivity__ activity;

    public CardExpiryFocusListener(SubCourseActivity__ activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new CardExpiryClickListener(activity).onClick(view);
        }
    }
}
