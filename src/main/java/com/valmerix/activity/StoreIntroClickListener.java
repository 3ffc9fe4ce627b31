/*
 * Logs the OK tap on the store introduction sheet and closes the sheet held as reminderSheet.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Closes the store introduction sheet.
 */
public final class StoreIntroClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public StoreIntroClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("pt_tab_intro_popup_ok", null);
        // The dismiss is skipped when no sheet is held or the activity is finishing.
        if (activity.reminderSheet != null && !activity.isFinishing()) {
            activity.reminderSheet.dismiss();
        }
    }
}
