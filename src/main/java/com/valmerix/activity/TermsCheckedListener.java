/*
 * Logs whether the terms box on NewSignUpActivity was checked or unchecked, then asks the activity
 * to recompute its submit button through updateSubmitButtonState.
 */
package com.valmerix.activity;

import android.widget.CompoundButton;

/**
 * Accepting or clearing the terms on NewSignUpActivity restyles the sign-up button.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public TermsCheckedListener(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.analytics.logEvent(isChecked ? "SignupScr_terms_checked" : "SignupScr_terms_unchecked", null);
        activity.updateSubmitButtonState();
    }
}
