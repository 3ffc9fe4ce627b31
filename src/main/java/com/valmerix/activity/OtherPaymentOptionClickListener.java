/*
 * Hides the international payment block and shows the scrollable list of all payment options when
 * the user taps to leave it, logging the tap to analytics first; it only swaps which panel is
 * visible and changes no payment state.
 */
package com.valmerix.activity;

import android.view.View;

/** Leaves the international block for the full list of payment options. */
public final class OtherPaymentOptionClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public OtherPaymentOptionClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Sub_intrnl_other_option_click", null);
        activity.binding.llInternational.rootView.setVisibility(View.GONE);
        activity.binding.mScroll.setVisibility(View.VISIBLE);
    }
}
