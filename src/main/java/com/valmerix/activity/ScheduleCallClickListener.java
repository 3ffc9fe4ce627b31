/*
 * On click, logs ScheduleCall_NeedHelp to HomeActivity's analytics, dismisses its alertDialog and
 * opens ScheduleCallBackActivity. alertDialog must already exist, because dismiss is called on it
 * directly.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class ScheduleCallClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ScheduleCallClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("ScheduleCall_NeedHelp", null);
        activity.alertDialog.dismiss();
        activity.startActivity(new Intent(activity, ScheduleCallBackActivity.class));
    }
}
