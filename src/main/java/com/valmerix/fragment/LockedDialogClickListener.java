/*
 * Logs the view-all tap, then dismisses the fragment's practice dialog when there is one. It then
 * starts PaymentBaseActivity from the fragment's host activity, passing the category name, a
 * courseId of "0" and a fixed source label.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

/**
 * "View all packages" in the locked-test dialog: closes the dialog and opens the plans of the
 * category.
 */
public final class LockedDialogClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final String catName;
    public final int position;

    public LockedDialogClickListener(UnAttemptedTestFragment fragment, String catName, int position) {
        this.fragment = fragment;
        this.catName = catName;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.analytics.logEvent("Test_hdr_halfScr_popup_locked_view_all_click", null);
        // practiceDialog can be null, so the dismiss is guarded, and the payment screen still
        // opens.
        if (fragment.practiceDialog != null) fragment.practiceDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Unattempted test locked");
        fragment.hostActivity.startActivity(new Intent(fragment.hostActivity, PaymentBaseActivity.class).putExtras(bundle));
    }
}
