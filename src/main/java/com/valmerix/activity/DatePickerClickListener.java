/*
 * Click handler on the payment option screen that shows the date picker dialog fragment under the
 * tag "DatePicker". It sets the activity's dateSetListener on the fragment first.
 */
package com.valmerix.activity;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public DatePickerClickListener(PaymentOptionActivity paymentOptionActivity) {
        this.activity = paymentOptionActivity;
    }


    @Override
    public final void onClick(View view) {
        PaymentOptionActivity paymentOptionActivity = this.activity;
        // Returns early if the fragment is already added, so a quick second tap cannot show it
        // twice.
        if (paymentOptionActivity.payuWidget.isAdded()) {
            return;
        }
        paymentOptionActivity.payuWidget.x1 = paymentOptionActivity.dateSetListener;
        paymentOptionActivity.payuWidget.show(paymentOptionActivity.getSupportFragmentManager(), "DatePicker");
    }
}
