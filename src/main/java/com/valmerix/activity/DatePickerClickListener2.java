/*
 * On click, shows the activity's payUState dialog fragment under the tag "DatePicker" after
 * assigning datePickerListener to it. The isAdded check stops a second tap from showing it again
 * while it is already added.
 */
package com.valmerix.activity;

import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final HomeActivity activity;
    public DatePickerClickListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(!activity.payUState.isAdded()) {
            activity.payUState.x1 = activity.datePickerListener;
            activity.payUState.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }
}
