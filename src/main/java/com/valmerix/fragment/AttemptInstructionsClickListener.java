/*
 * Works on the TestFragment and the one-element openCount array of AttemptClickListener, which
 * shows the sheet. Because the array is shared, the count raised here is what the listener reads
 * on its next check. The sheet closes first; if the fragment is gone by then, no count is stored
 * and no test starts.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.activity.TestActivity;

/** "OK" on the how-it-works sheet: one free practice attempt is used and the chapter's practice test starts. */
public final class AttemptInstructionsClickListener implements View.OnClickListener {
    private final AttemptClickListener listener;
    private final BottomSheetDialog dialog;

    public AttemptInstructionsClickListener(AttemptClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        TestFragment fragment = listener.owner;
        // Closing comes before the isAdded check, so the sheet goes away even when the fragment
        // has left.
        dialog.dismiss();
        if (!fragment.isAdded()) return;
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                .putInt("practiceOpenCount", ++listener.openCount[0]).apply();
        Intent intent = new Intent(fragment.requireActivity(), TestActivity.class);
        // The chapter id, bundle, subscription state and hierarchy come from the fragment's
        // current fields at tap time.
        intent.putExtra("ChapterIdPracticeTest", fragment.subCourseId);
        intent.putExtra("bundleId", fragment.bundleId);
        intent.putExtra("isActiveSubscriptionOfCourseID", fragment.isSubscribed);
        intent.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
        intent.putExtra("isFromPracticeTest", true);
        fragment.startActivity(intent);
    }
}
