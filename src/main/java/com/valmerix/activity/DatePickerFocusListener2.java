/*
 * Opens the home activity's date picker dialog when the watched view gains focus, and gives the
 * dialog the activity's date listener first. The isAdded check stops a second show while the
 * dialog is already attached. Losing focus does nothing.
 */
package com.valmerix.activity;

import android.view.View;

public final class DatePickerFocusListener2 implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            HomeActivity homeActivity = this.activity;
            if (!homeActivity.payUState.isAdded()) {
                homeActivity.payUState.x1 = homeActivity.datePickerListener;
                homeActivity.payUState.show(homeActivity.getSupportFragmentManager(), "DatePicker");
            }
        }
    }

    public DatePickerFocusListener2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
