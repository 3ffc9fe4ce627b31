/*
 * Fills DynamicPopularTestActivity's test list from the Testing_Dynamic_Course_data response. When
 * tests are present, it builds a TopDynamicTestAdapter, attaches it to the RecyclerView and shows
 * the header and list; when the list is null or empty, it hides both. Failures are ignored, so
 * nothing on screen changes.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.TopDynamicTestAdapter;
import com.valmerix.datamodels.TopDynamicTestResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class DynamicCourseDataResolver extends ResponseResolver<TopDynamicTestResponse> {
    public final DynamicPopularTestActivity activity;
    public DynamicCourseDataResolver(DynamicPopularTestActivity dynamicPopularTestActivity, Activity context, String params) {
        super(context, true, true, "Testing_Dynamic_Course_data", params);
        activity = dynamicPopularTestActivity;
    }

    @Override
    public void success(TopDynamicTestResponse topDynamicCourse) {
        ArrayList<TopDynamicTestResponse.Item> courseArrayList = topDynamicCourse.getTests();
        // The null check comes first, so size() is only called on a non-null list.
        if (courseArrayList == null || topDynamicCourse.getTests().size() == 0) {
            activity.binding.headerView.setVisibility(View.GONE);
            ((RecyclerView) activity.binding.recyclerView).setVisibility(View.GONE);
        } else {
            ArrayList<TopDynamicTestResponse.Item> list = topDynamicCourse.getTests();
            TopDynamicTestAdapter adapter = new TopDynamicTestAdapter();
            adapter.items = list;
            adapter.context = activity;
            androidx.compose.ui.modifier.f.setLinearLayoutManager(1, (RecyclerView) activity.binding.recyclerView);
            ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
            activity.binding.headerView.setVisibility(View.VISIBLE);
            ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the loader goes away whether or not tests came back; after
        // a failure it stays visible.
        activity.binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(APIError apierror) {
    }
}
