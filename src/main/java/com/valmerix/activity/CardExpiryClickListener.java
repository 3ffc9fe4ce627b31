package com.valmerix.activity;

import android.view.View;

/** A tap on the card expiry field of SubCourseActivity__ opens the date picker once. */
public final class CardExpiryClickListener implements View.OnClickListener {
    public final SubCourseActivity__ activity;

    public CardExpiryClickListener(SubCourseActivity__ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.payuWidget.isAdded()) {
            return;
        }
        activity.payuWidget.x1 = activity.dateSetListener;
        activity.payuWidget.show(activity.getSupportFragmentManager(), "DatePicker");
    }
}
