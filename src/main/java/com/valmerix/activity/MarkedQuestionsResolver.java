/*
 * Response handler for MarkedForReviewActivity's MarkedForReviewQuestions request. Success and
 * failure both begin with stopLoading, which ends the pull-to-refresh spinner and hides the
 * shimmer placeholder. Success refills the activity's markedQuestions list, notifies the adapter,
 * and switches between the question views and the empty-state layout. A network failure shows the
 * no-internet layout; any other failure shows the empty-state layout with the error message.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.databinding.PlanPriceBinding;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Shows the marked-for-review questions (all, or one test's) on MarkedForReviewActivity. */
public final class MarkedQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    private final MarkedForReviewActivity activity;

    public MarkedQuestionsResolver(MarkedForReviewActivity activity, Context context, String params) {
        super(context, "MarkedForReviewQuestions", params);
        this.activity = activity;
    }

    private void stopLoading() {
        activity.swipeRefreshLayout.setRefreshing(false);
        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) activity.binding.viewSeparator3);
        activity.binding.viewSeparator3.setVisibility(View.GONE);
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        stopLoading();
        // Cleared and refilled in place rather than replaced, so anything holding the same list
        // object sees the new rows. A null response or null question list leaves it empty.
        activity.markedQuestions.clear();
        if (response != null && response.getQuestions() != null) activity.markedQuestions.addAll(response.getQuestions());
        activity.adapter.notifyDataSetChanged();
        // With 0 questions, tvStatement and tvApplyCoupon are hidden and the clReferralLayout root
        // is shown; with 1 or more, the reverse.
        boolean empty = activity.markedQuestions.isEmpty();
        ((RecyclerView) activity.binding.tvStatement).setVisibility(empty ? View.GONE : View.VISIBLE);
        ((PlanPriceBinding) activity.binding.clReferralLayout).rootView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.tvApplyCoupon.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(APIError error) {
        stopLoading();
        if (error.isNetworkError()) {
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            ((PlanPriceBinding) activity.binding.clReferralLayout).rootView.setVisibility(View.VISIBLE);
            // The message is set only if the activity has a placeholderText view; the empty-state
            // layout is shown either way.
            if (activity.placeholderText != null) activity.placeholderText.setText(error.getMessage());
        }
    }
}
