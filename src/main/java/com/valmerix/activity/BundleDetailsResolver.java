/*
 * Handles the "GetBundleDetails" response for the subscription payment screen by writing the
 * bundle's data straight into that activity's bound views and fields. success fills the course
 * count, item carousel, student count, description and offer icon. It then copies the plans into
 * planList2 and refreshes optionsAdapter if one is set. Errors are ignored, so the views keep what
 * they showed before.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringRes;
import com.valmerix.datamodels.BundleDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class BundleDetailsResolver extends ResponseResolver<BundleDetails> {
    public final SubscriptionPaymentActivity_Depricated activity;


    /**
     * The payment activity is kept for view updates, while the plain activity and request string
     * go to the base resolver with the "GetBundleDetails" label.
     */
    public BundleDetailsResolver(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, Activity activity, String s2) {
        super(activity, "GetBundleDetails", s2);
        this.activity = subscriptionPaymentActivity_Depricated;

    }

    /**
     * Failures are swallowed, with no view change and no message.
     */
    @Override
    public final void onError(com.valmerix.retrofit2.APIError aPIError) {
    }

    @Override
    public void success(BundleDetails response) {
        BundleDetails bundleDetails = response;

        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = this.activity;
        // With more than one plan, the shown count is the plan count. Otherwise, including a null
        // body or null plans, it falls back to paymentData's course count. For example, 3 plans
        // give the include text, " 3 ", then the courses text.
        if (bundleDetails != null && bundleDetails.getPlans() != null && bundleDetails.getPlans().size() > 1) {
            subscriptionPaymentActivity_Depricated.binding.bundleLayout.tvCourseCount.setText(String.format(subscriptionPaymentActivity_Depricated.getString(StringRes.include) + " %s " + subscriptionPaymentActivity_Depricated.getString(StringRes.courses1), Integer.valueOf(bundleDetails.getPlans().size())));
        } else {
            subscriptionPaymentActivity_Depricated.binding.bundleLayout.tvCourseCount.setText(String.format(subscriptionPaymentActivity_Depricated.getString(StringRes.include) + " %s " + subscriptionPaymentActivity_Depricated.getString(StringRes.courses1), Integer.valueOf(subscriptionPaymentActivity_Depricated.paymentData.getCourseCount())));
        }

        // Only the count text above tolerates a null body, because every later step reads its
        // fields.
        if (bundleDetails == null) {
            return;
        }
        // The horizontal list is set up only when items exist, so a null or empty list leaves
        // rvItems as it was.
        if (bundleDetails.getItems() != null && !bundleDetails.getItems().isEmpty()) {
            List<BundleDetails.Item> items = bundleDetails.getItems();
            com.valmerix.adapter.BundleItemAdapter itemAdapter = new com.valmerix.adapter.BundleItemAdapter();
            itemAdapter.context = subscriptionPaymentActivity_Depricated;
            itemAdapter.items = items;
            FirebaseAnalytics.getInstance(subscriptionPaymentActivity_Depricated);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(subscriptionPaymentActivity_Depricated, RecyclerView.HORIZONTAL, false);
            ((RecyclerView) subscriptionPaymentActivity_Depricated.binding.bundleLayout.rvItems).setLayoutManager(linearLayoutManager);
            ((RecyclerView) subscriptionPaymentActivity_Depricated.binding.bundleLayout.rvItems).setAdapter(itemAdapter);
        }
        // getStudentCount is unboxed here, so it must not be null. A count of zero hides the text,
        // since 8 is View.GONE.
        if (bundleDetails.getStudentCount().intValue() != 0) {
            subscriptionPaymentActivity_Depricated.binding.bundleLayout.tvStudents.setText(String.format("%s " + subscriptionPaymentActivity_Depricated.getString(StringRes.student_learn), bundleDetails.getStudentCount()));
        } else {
            subscriptionPaymentActivity_Depricated.binding.bundleLayout.tvStudents.setVisibility(8);
        }
        subscriptionPaymentActivity_Depricated.binding.bundleLayout.tvDescription.setText(bundleDetails.getDescription());
        if (!subscriptionPaymentActivity_Depricated.isFinishing() && !subscriptionPaymentActivity_Depricated.isDestroyed()) {
            TextUtils.isEmpty(bundleDetails.getImage());
        }

        // A non-empty coupon shows the offer icon (0 is View.VISIBLE) and stores the code in
        // pendingCouponCode. An empty coupon hides the icon but leaves any earlier stored code in
        // place.
        if (!TextUtils.isEmpty(bundleDetails.getCouponCode())) {
            ((ImageView) subscriptionPaymentActivity_Depricated.binding.bundleLayout.ivOffer).setVisibility(0);
            subscriptionPaymentActivity_Depricated.pendingCouponCode = bundleDetails.getCouponCode();
        } else {
            ((ImageView) subscriptionPaymentActivity_Depricated.binding.bundleLayout.ivOffer).setVisibility(8);
        }
        // A null or empty plan list leaves planList2 as it was. Otherwise planList2 is refilled in
        // place, so the adapter keeps the same list object, and notifyDataSetChanged redraws it
        // when the adapter exists.
        if (bundleDetails.getPlans() != null && bundleDetails.getPlans().size() != 0) {
            subscriptionPaymentActivity_Depricated.planList2.clear();
            subscriptionPaymentActivity_Depricated.planList2.addAll(bundleDetails.getPlans());
            if (subscriptionPaymentActivity_Depricated.optionsAdapter != null) {
                subscriptionPaymentActivity_Depricated.optionsAdapter.notifyDataSetChanged();
            }
        }
    }
}
