/*
 * Handles taps on the practice-and-revise start button by choosing one of three paths from the
 * owning fragment's state. Subscribed users go straight to TestActivity. Unsubscribed users with
 * at most two recorded opens see a bottom sheet showing their remaining free attempts. Anyone else
 * is sent to the payment screen, provided access is allowed.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.j;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBottomSheetBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AttemptClickListener implements View.OnClickListener {

    public final TestFragment owner;
    /**
     * A one-element array the fragment fills from the practiceOpenCount preference. This class
     * only reads it, so the count shown is whatever the array holds at tap time.
     */
    public final int[] openCount;

    public AttemptClickListener(TestFragment owner, int[] openCount) {
        this.owner = owner;
        this.openCount = openCount;
    }

    @Override
    public void onClick(View v) {
        TestFragment fragment = owner;
        // Taps that arrive after the fragment has detached are ignored, because everything below
        // needs its activity and layout inflater.
        if (!fragment.isAdded()) {
            return;
        }
        FirebaseAnalytics.getInstance(fragment.activity).logEvent("SubCourse_testTab_PrctRev_atmpt", null);
        if (!fragment.isSubscribed) {
            // Counts of 0, 1 and 2 still leave free attempts. A count of 3 or more falls through
            // to the payment path.
            if (openCount[0] <= 2) {
                com.valmerix.databinding.HowThisWorksBottomSheetBinding bottomSheetBinding = HowThisWorksBottomSheetBinding.inflate(fragment.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.getActivity());
                bottomSheetDialog.setContentView(bottomSheetBinding.rootView);
                // The remaining attempts are 3 minus the count. For example, a count of 1 gives "2
                // out of 3 free attempts left".
                String s = 3 - openCount[0] + " out of 3 free attempts left";
                bottomSheetBinding.tvfreetests.setText(s);
                bottomSheetBinding.tvOk.setOnClickListener(new AttemptInstructionsClickListener(this, bottomSheetDialog));
                FirebaseAnalytics.getInstance(fragment.activity).logEvent("PrctRev_atmpt_instr_view", null);
                bottomSheetBinding.clTopbar.setOnClickListener(new AttemptInstructionsCloseListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
            } else {
                // When access is denied, j.E is called and the payment screen is not opened.
                if (!CommonUtil.Companion.isAccessAllowed(fragment.getActivity())) {
                    j.E(fragment.getActivity());
                    return;
                }
                Bundle params = new Bundle();
                params.putString("catId", fragment.catId);
                params.putString("catName", fragment.catName);
                params.putInt("bundleId", fragment.bundleId);
                params.putString("source", "Attempted Tests");
                params.putString("loader", "Attempt Again \nFeature of Learnova Infinity Package");
                params.putBoolean("loader_icon_Invisible", true);

                Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
                intent.putExtras(params);
                fragment.startActivity(intent);
            }
        } else {
            // Subscribers skip the counter entirely. The sub-course id is passed as the chapter
            // id, together with the practice-test flag.
            Intent intent = new Intent(fragment.activity, TestActivity.class);
            intent.putExtra("ChapterIdPracticeTest", fragment.subCourseId);
            intent.putExtra("bundleId", fragment.bundleId);
            intent.putExtra("isActiveSubscriptionOfCourseID", fragment.isSubscribed);
            intent.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
            intent.putExtra("isFromPracticeTest", true);
            fragment.startActivity(intent);
        }
    }
}
