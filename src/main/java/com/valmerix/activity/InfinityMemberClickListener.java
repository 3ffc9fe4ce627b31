/*
 * Starts MyPurchasesActivityK from the drawer's Infinity member row, after recording the drawer
 * section and an analytics event.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * The drawer's Infinity member row opens the member's purchases.
 */
public final class InfinityMemberClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public InfinityMemberClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // currentSection is set before the new screen starts, so HomeActivity has the name of the
        // last drawer item used.
        activity.currentSection = "sb_infinity_member";
        activity.firebaseAnalytics.logEvent("sb_infinity_member", null);
        activity.startActivity(new Intent(activity, MyPurchasesActivityK.class));
    }
}
