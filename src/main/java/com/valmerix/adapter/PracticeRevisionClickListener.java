/*
 * Handles the "continue" tap on a recently practiced chapter. Subscribed users go straight to
 * TestActivity in practice mode. Other users get five free attempts counted through the shared
 * "practiceOpenCount" preference: a bottom sheet shows the attempts left and starts the test, and
 * once the count passes 4 a tap opens the payment screen instead, provided a network connection is
 * available. The one-element counts array is shared between this listener and the sheet's OK
 * callback, so an attempt raises the count seen by later taps on the same row.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBottomSheetBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeRevisionClickListener implements View.OnClickListener {
    public final RecentlyPracticedAdapter adapter;
    /**
     * A one-element array so the lambda below can increment the count in place; the adapter
     * creates a fresh array, read from preferences, on each bind.
     */
    public final int[] practiceOpenCounts;
    /**
     * The position captured at bind time, used to index the adapter's chapterIds and chapterNames
     * lists.
     */
    public final int position;
    public final boolean isActiveSubscription;
    public final int bundleId;
    public final String catName;
    public final String catId;

    public PracticeRevisionClickListener(RecentlyPracticedAdapter adapter, boolean isActiveSubscription,
                                  int[] practiceOpenCounts, int position, int bundleId,
                                  String catName, String catId) {
        this.adapter = adapter;
        this.isActiveSubscription = isActiveSubscription;
        this.practiceOpenCounts = practiceOpenCounts;
        this.position = position;
        this.bundleId = bundleId;
        this.catName = catName;
        this.catId = catId;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        androidx.activity.b.h(adapter.prefs, "practiceReviseCourseId");
        androidx.activity.b.h(adapter.prefs, "practiceReviseCourseName");
        androidx.activity.b.h(adapter.prefs, "practiceReviseCourseImage");
        // Logged on every tap before any branch, including taps that later stop at the offline
        // check.
        adapter.analytics.logEvent("LearnScr_PrctRev_click", null);

        if (!isActiveSubscription) {
            // A count of 5 or more means the free attempts are used up; for example a stored count
            // of 5 leads to the payment screen.
            if (practiceOpenCounts[0] > 4) {
                // Only the payment path checks connectivity; the free-attempt sheet opens offline
                // too.
                if (!CommonUtil.Companion.isNetworkConnected(adapter.activity)) {
                    androidx.appcompat.widget.j.E(adapter.activity);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("catId", catId);
                bundle.putInt("bundleId", bundleId);
                bundle.putString("catName", catName);
                bundle.putString("source", "Attempted Tests");
                bundle.putString("loader", "Attempt Again \nFeature of StudyCo Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                intent = new Intent(adapter.activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            } else {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.activity);
                HowThisWorksBottomSheetBinding binding = HowThisWorksBottomSheetBinding.inflate(adapter.activity.getLayoutInflater());
                bottomSheetDialog.setContentView(binding.rootView);
                // A stored count of 2 gives "3 out of 5 free attempts left"; the count is below 5
                // in this branch, so the value is always at least 1.
                int remainingTests = 5 - practiceOpenCounts[0];
                binding.tvfreetests.setText(remainingTests + " out of " + 5 + " free attempts left");
                binding.tvOk.setOnClickListener(view2 -> {
                    Intent intent2 = new Intent(adapter.activity, TestActivity.class);
                    intent2.putExtra("ChapterIdPracticeTest", adapter.chapterIds.get(position));
                    intent2.putExtra("isFromPracticeTest", true);
                    intent2.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription);
                    intent2.putExtra("ChapterNamePracticeTest", adapter.chapterNames.get(position));
                    // The pre-increment updates the shared array and writes the new value under
                    // the same key the adapter reads at bind, so the count holds for this row now
                    // and for all rows after the next bind.
                    adapter.prefs.edit().putInt("practiceOpenCount", ++practiceOpenCounts[0]).apply();
                    FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_okay", null);
                    adapter.activity.startActivity(intent2);
                    bottomSheetDialog.dismiss();
                });
                FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_view", null);
                // Tapping the sheet's top bar opens the payment screen with this chapter's ID as
                // courseId instead of starting a test.
                binding.clTopbar.setOnClickListener(view2 -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("bundleId", bundleId);
                    bundle2.putString("catName", catName);
                    bundle2.putString("courseId", adapter.chapterIds.get(position));
                    bundle2.putString("source", "Dynamic Test Screen");
                    Intent intent2 = new Intent(adapter.activity, PaymentBaseActivity.class);
                    FirebaseAnalytics.getInstance(adapter.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
                    intent2.putExtras(bundle2);
                    adapter.activity.startActivity(intent2);
                    bottomSheetDialog.dismiss();
                });
                bottomSheetDialog.show();
            }
        } else {
            // Subscribed users skip attempt counting entirely, and the stored count is left
            // unchanged.
            Intent intent3 = new Intent(adapter.activity, TestActivity.class);
            intent3.putExtra("ChapterIdPracticeTest", adapter.chapterIds.get(position));
            intent3.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription);
            intent3.putExtra("ChapterNamePracticeTest", adapter.chapterNames.get(position));
            intent3.putExtra("isFromPracticeTest", true);
            adapter.activity.startActivity(intent3);
        }
    }
}
