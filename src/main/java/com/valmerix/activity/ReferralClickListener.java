/*
 * Records and logs the referral section, then builds a single-line input dialog. Its positive
 * button passes the trimmed code to applyCoupon with true.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmerix.StringRes;

/**
 * The drawer's referral entry asks for an invite code and applies it as the user's coupon.
 */
public final class ReferralClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ReferralClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.currentSection = "sb_Apply_Referral";
        activity.firebaseAnalytics.logEvent("sb_Apply_Referral", null);
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setHint("Invite code");
        // The dialog is stored in activity.alertDialog and replaces any earlier one there.
        activity.alertDialog = new AlertDialog.Builder(activity)
                .setTitle("Apply invite code")
                .setView(input)
                .setCancelable(true)
                .setPositiveButton(activity.getString(StringRes.okay), (dialog, which) -> {
                    // After trimming, a code of only spaces counts as empty and is not sent.
                    String code = input.getText().toString().trim();
                    // An empty code is not sent; the dialog just closes.
                    if (!TextUtils.isEmpty(code)) {
                        activity.applyCoupon(code, true);
                    }
                    dialog.dismiss();
                })
                .create();
        // When the activity is finishing or destroyed, the dialog is built but not shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.alertDialog.show();
        }
    }
}
