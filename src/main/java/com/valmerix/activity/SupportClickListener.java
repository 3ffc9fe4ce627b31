/*
 * Logs the need-help event, dismisses HomeActivity's alertDialog, then opens the support sheet, so
 * the dialog is closed before the sheet opens.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Swaps the need-help dialog for the support sheet.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SupportClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Support_NeedHelp", null);
        activity.alertDialog.dismiss();
        HomeActivity.showSupportSheet(activity);
    }
}
