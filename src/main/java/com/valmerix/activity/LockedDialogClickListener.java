package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * "View all packages" in the locked-course dialog of the videos list: closes the dialog and opens
 * the plans for that course's bundle.
 */
public final class LockedDialogClickListener implements View.OnClickListener {
    public final AllVediosOfCourses fragment;
    public final String entryName;
    public final int entryId;

    public LockedDialogClickListener(AllVediosOfCourses fragment, String entryName, int entryId) {
        this.fragment = fragment;
        this.entryName = entryName;
        this.entryId = entryId;
    }

    @Override
    public void onClick(View v) {
        fragment.analytics.logEvent("DocVid_hdr_popup_locked_view_all_click", null);
        if (fragment.lockedDialog != null) fragment.lockedDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", entryName);
        bundle.putString("source", "All Videos locked course");
        bundle.putInt("bundleId", entryId);
        fragment.activity.startActivity(new Intent(fragment.activity, PaymentBaseActivity.class).putExtras(bundle));
    }
}
