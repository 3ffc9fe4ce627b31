/*
 * Toggles llOtherOptions inside the llInternational binding on each tap. Visible becomes gone, and
 * gone or invisible becomes visible, so the first tap on an invisible block also shows it.
 */
package com.valmerix.activity;

import android.view.View;

/** Shows or hides the other payment options of the international block. */
public final class OtherOptionsClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherOptionsClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.widget.LinearLayout options = activity.binding.llInternational.llOtherOptions;
        options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
