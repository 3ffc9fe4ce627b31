/*
 * Takes the old-recommendations answer for RecommendedTestFragment and writes it into the
 * fragment's own list, binding and activity fields, so the fragment holds all the state and the
 * resolver holds only a reference to it.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.adapter.TestAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Fills and shows the old-recommendations section of RecommendedTestFragment; an empty answer hides it. */
public final class OldRecommendedTestResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedTestFragment fragment;

    public OldRecommendedTestResolver(RecommendedTestFragment fragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations_Old", params);
        this.fragment = fragment;
    }

    @Override
    public void success(RecommendationsResponse response) {
        // A late answer that arrives after the fragment has left its activity or dropped its
        // binding is ignored, so no view is touched.
        if (!fragment.isAdded() || fragment.binding == null) return;
        if (response == null || response.getTests() == null || response.getTests().isEmpty()) {
            fragment.binding.oldRecommendedContainer.setVisibility(View.GONE);
            return;
        }
        // The list is cleared before it is refilled, so a repeated answer replaces the tests
        // instead of adding duplicates; the adapter below is given this same list.
        fragment.oldRecommendedTests.clear();
        fragment.oldRecommendedTests.addAll(response.getTests());
        fragment.binding.oldRecommendedContainer.setVisibility(View.VISIBLE);
        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, fragment.binding.oldRecommendedList);
        fragment.binding.oldRecommendedList.setAdapter(new TestAdapter(fragment.activity, fragment.oldRecommendedTests, new androidx.compose.ui.graphics.colorspace.q(fragment, 5)));
    }
}
