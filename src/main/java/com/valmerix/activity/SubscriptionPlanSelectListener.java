/*
 * Applies a plan chosen in ViewMorePlansAdapter to SubscriptionPaymentActivity_Depricated. A valid
 * index into the plans given at construction becomes the selected plan. When that plan has a name,
 * the course count, summary and about texts are rewritten from the activity's course list and
 * course title. The callback's list then replaces subPlanList, the selector is shown unless
 * exactly one entry remains, the plan adapter is refreshed, and bindSelectedPlan receives the
 * constructor's plans.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ViewMorePlansAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionPlanSelectListener implements ViewMorePlansAdapter.PlanSelectListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    /**
     * The plans that indexes are checked against and that names and course counts are read from.
     */
    public final List plans;

    public SubscriptionPlanSelectListener(SubscriptionPaymentActivity_Depricated SubscriptionPaymentActivity_Depricated, List list) {
        this.activity = SubscriptionPaymentActivity_Depricated;
        this.plans = list;
    }

    @Override
    public final void onPlanSelected(LinearLayout linearLayout, int i, List list, boolean z) {
        // Any index outside 0 to size minus one is ignored and changes nothing on the activity.
        if (i > -1) {
            List list2 = this.plans;
            if (i < list2.size()) {
                this.activity.selectedPlanIndex = i;
                this.activity.pendingPlanSelection = true;
                if (!TextUtils.isEmpty(((ViewMorePlansModel.PlanItem) list2.get(i)).getName())) {
                    ArrayList<Course> courseList = this.activity.courseList;
                    // Exactly one course uses the single-course texts, and more than one shows the
                    // selected plan's course count. A null or empty course list hides the count
                    // and leaves the summary unchanged.
                    if (courseList != null && courseList.size() == 1) {
                        this.activity.binding.contentLayout.tvCourseCount.setText(R.string.course1);
                        this.activity.binding.footerLayout.tvPlanSummary.setText(String.format(this.activity.getString(R.string.corse1for) + " %s", new Object[]{this.activity.getCourseTitle()}));
                    } else if (this.activity.courseList == null || this.activity.courseList.size() <= 1) {
                        this.activity.binding.contentLayout.tvCourseCount.setVisibility(8);
                    } else {
                        this.activity.binding.contentLayout.tvCourseCount.setText(String.format(this.activity.getString(R.string.include) + " %d " + this.activity.getString(R.string.courses1), new Object[]{((ViewMorePlansModel.PlanItem) list2.get(this.activity.selectedPlanIndex)).getCourseCount()}));
                        this.activity.binding.footerLayout.tvPlanSummary.setText(String.format(this.activity.getString(R.string.include) + " %d " + this.activity.getString(R.string.cfor) + " %s", new Object[]{((ViewMorePlansModel.PlanItem) list2.get(this.activity.selectedPlanIndex)).getCourseCount(), this.activity.getCourseTitle()}));
                    }
                    String title = this.activity.getCourseTitle();
                    if (!TextUtils.isEmpty(title)) {
                        // replace removes every case-sensitive occurrence of For, so Plans For
                        // Exam becomes Plans  Exam, with a double space.
                        title = title.replace("For", "");
                    }
                    this.activity.binding.contentLayout.tvAbout.setText(String.format(this.activity.getString(R.string.about_edu) + " %s", new Object[]{title}));
                }
                if (this.activity.subPlanList != null) {
                    this.activity.subPlanList.clear();
                    this.activity.subPlanList.addAll(list);
                    this.activity.subPlanList.size();
                    list.size();
                    // Only a single entry hides the selector and the plan list, while an empty
                    // list shows them.
                    if (this.activity.subPlanList.size() == 1) {
                        this.activity.binding.footerLayout.planSelector.setVisibility(8);
                        this.activity.binding.contentLayout.planListLayout.setVisibility(8);
                    } else {
                        this.activity.binding.footerLayout.planSelector.setVisibility(0);
                        this.activity.binding.contentLayout.planListLayout.setVisibility(0);
                    }
                }
                RecyclerView.Adapter planAdapter = this.activity.planAdapter;
                if (planAdapter != null) {
                    planAdapter.notifyDataSetChanged();
                }
                this.activity.bindSelectedPlan(list2);
            }
        }
    }
}
