/*
 * Handles the claim button of the special-offer sheet on the home screen.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Claims the special offer: closes the sheet and opens the payment screen.
 */
public final class SpecialOfferClaimListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public SpecialOfferClaimListener(HomeActivity homeActivity, BottomSheetDialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The click is logged and the sheet dismissed before openPaymentScreen is given the two
        // special-offer labels.
        activity.firebaseAnalytics.logEvent("half_screen_pop_special_offer_click", null);
        dialog.dismiss();
        HomeActivity.openPaymentScreen(activity, "Home Screen Special Offer", "Special Offer");
    }
}
