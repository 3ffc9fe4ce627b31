/*
 * Fills the fragment's shared course list from a reply and chooses between the list and the
 * no-data view. Both success and onFailure stop early once the fragment is no longer added, then
 * go through showList, which always hides extraView.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.valmerix.databinding.NoDataLayoutBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The courses that have tests: listed for the discuss screen, or the no-data view when there are none. */
public final class CoursesWithTestsResolver extends ResponseResolver<ArrayList<Course>> {
    private final CoursesForTestFragment fragment;

    public CoursesWithTestsResolver(CoursesForTestFragment fragment, Context context, String params) {
        super(context, "CoursesWithTests", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        if (!fragment.isAdded()) return;
        // The list is refilled in place, so courseAdapter, which holds it, sees the change. A null
        // reply leaves the list empty and shows the no-data view.
        fragment.courses.clear();
        if (courses != null) fragment.courses.addAll(courses);
        fragment.courseAdapter.notifyDataSetChanged();
        showList(!fragment.courses.isEmpty());
    }

    @Override
    public void onFailure(APIError error) {
        if (!fragment.isAdded()) return;
        // On failure, the error message replaces the no-data text.
        showList(false);
        ((NoDataLayoutBinding) fragment.binding.extraBinding).tvNoData.setText(error.getMessage());
    }

    private void showList(boolean hasCourses) {
        ((ListView) fragment.binding.extraObject).setVisibility(hasCourses ? View.VISIBLE : View.GONE);
        ((NoDataLayoutBinding) fragment.binding.extraBinding).rootView.setVisibility(hasCourses ? View.GONE : View.VISIBLE);
        fragment.binding.extraView.setVisibility(View.GONE);
    }
}
