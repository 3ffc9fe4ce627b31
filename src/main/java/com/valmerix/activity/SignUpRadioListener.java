/*
 * Hides the soft keyboard and refreshes the submit button whenever the sign-up radio selection
 * changes.
 */
package com.valmerix.activity;

import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

public final class SignUpRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public SignUpRadioListener(NewSignUpActivity newSignUpActivity) {
        this.activity = newSignUpActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The focused view supplies the window token for hideSoftInputFromWindow, so with nothing
        // focused the keyboard step is skipped; the submit button is updated in both cases.
        if (this.activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        this.activity.updateSubmitButtonState();
    }
}
