/*
 * Handles the recommendations reply for RecommendedDocFragment. When at least one test is
 * returned, it shows the popular-tests section and binds them to a vertical list; otherwise it
 * hides the section. The parent ResponseResolver receives the activity, the "Recommendations_Old"
 * label and the request description.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.EnrolledCourseClickCallback;
import com.valmerix.adapter.TestAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RecommendedDocResponseResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedDocFragment fragment;

    public RecommendedDocResponseResolver(RecommendedDocFragment fragment, FragmentActivity activity, String taskInfo) {
        super(activity, "Recommendations_Old", taskInfo);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(APIError error) {
    }

    @Override
    public void success(RecommendationsResponse recommendationsResponse) {

        // A null test list and an empty one both hide the section.
        if (recommendationsResponse.getTests() != null && recommendationsResponse.getTests().size() != 0) {
            fragment.binding.llPopularTests.setVisibility(View.VISIBLE);

            //Set LayoutManager
            fragment.binding.rvPopularTests.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            fragment.binding.rvPopularTests.setAdapter(new TestAdapter(fragment.getActivity(), recommendationsResponse.getTests()
            , new EnrolledCourseClickCallback(2, this, recommendationsResponse)
            ));
        }
            else {
            fragment.binding.llPopularTests.setVisibility(View.GONE);
        }
    }
}
