/*
 * Click handler for HomeActivity's need-help dialog: it logs FAQ_NeedHelp, dismisses the dialog
 * held in alertDialog, then starts FAQActivity on top of home.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the FAQ screen from the need-help dialog.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public FaqClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("FAQ_NeedHelp", null);
        activity.alertDialog.dismiss();
        activity.startActivity(new Intent(activity, FAQActivity.class));
    }
}
