/*
 * Selection handler for the view-more plans list. It records the chosen index on the subscription
 * screen, copies the adapter's item list into the screen's selectedPlanItems, and asks the screen
 * to redraw with the stored plan list.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.valmerix.adapter.ViewMorePlansAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.ArrayList;
import java.util.List;

public final class PlanItemClickListener implements ViewMorePlansAdapter.PlanSelectListener {
    public final SubscriptionPaymentBaseClass activity;
    public final List plans;

    public PlanItemClickListener(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass, List list) {
        this.activity = subscriptionPaymentBaseClass;
        this.plans = list;
    }

    @Override
    public final void onPlanSelected(LinearLayout linearLayout, int position, List items, boolean selected) {
        // Positions outside 0 to plans.size() - 1 are ignored; with three plans, position 3 or -1
        // changes nothing.
        if (position > -1) {
            List plans = this.plans;
            if (position < plans.size()) {
                SubscriptionPaymentBaseClass activity = this.activity;
                activity.selectedPlanIndex = position;
                activity.isPlanSelected = true;
                if (!TextUtils.isEmpty(((ViewMorePlansModel.PlanItem) plans.get(position)).getLabel())) {
                    ArrayList<Course> courses = activity.courseList;
                    if (courses == null || courses.size() != 1) {
                        ArrayList<Course> courseList = activity.courseList;
                        if (courseList != null) {
                            courseList.size();
                        }
                    }
                }
                // The list is replaced only when the screen already has one; a null list stays
                // null and the passed items are not kept.
                ArrayList selectedItems = activity.selectedPlanItems;
                if (selectedItems != null) {
                    selectedItems.clear();
                    activity.selectedPlanItems.addAll(items);
                    activity.selectedPlanItems.size();
                    items.size();
                }
                // Redraws with the list captured at construction, not the items passed to this
                // call.
                activity.updatePlans(plans);
            }
        }
    }
}
