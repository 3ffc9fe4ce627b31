/*
 * Handles the reply to ProfileAnalysisFragment's course-stats request. Success and failure both
 * stop the shimmer and hide it. A reply with data writes "completed/total" for tests and for
 * documents and shows the content. The empty state shows when nothing was completed, when the
 * reply is null, or when the call failed. A detached fragment is left untouched.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.datamodels.CourseStatsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/** Shows the tests and documents completed in the chosen course and period, ending the shimmer. */
public final class CourseStatsResolver extends ResponseResolver<CourseStatsResponse> {
    public final ProfileAnalysisFragment fragment;
    public final CommonParams params;

    public CourseStatsResolver(ProfileAnalysisFragment fragment, FragmentActivity activity, String paramsText, CommonParams params) {
        super(activity, false, "GetCourseStats", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(CourseStatsResponse stats) {
        if (!fragment.isAdded()) return;
        // The shimmer is stopped before the null check, so loading ends even when no stats came.
        CommonUtil.Companion.stopShimmer(fragment.binding.shimmerVIew.shimmerLayout);
        fragment.binding.shimmerVIew.root.setVisibility(View.GONE);
        if (stats == null) {
            fragment.updateEmptyState(true);
            return;
        }
        // For example, 3 completed of 10 tests shows "3/10".
        fragment.binding.tvTestAttempt.setText(stats.getCompletedTests() + "/" + stats.getTotalTests());
        fragment.binding.tvDocTime.setText(stats.getCompletedDocs() + "/" + stats.getTotalDocs());
        fragment.binding.llMainCOntent.setVisibility(View.VISIBLE);
        // Empty means nothing completed, whatever the totals: 0/10 tests and 0/4 documents still
        // shows the empty state.
        fragment.updateEmptyState(stats.getCompletedTests() == 0 && stats.getCompletedDocs() == 0);
    }

    /**
     * Does the same shimmer cleanup as success, then always shows the empty state, since there is
     * nothing to draw.
     */
    @Override
    public void onFailure(APIError error) {
        if (!fragment.isAdded()) return;
        CommonUtil.Companion.stopShimmer(fragment.binding.shimmerVIew.shimmerLayout);
        fragment.binding.shimmerVIew.root.setVisibility(View.GONE);
        fragment.updateEmptyState(true);
    }
}
