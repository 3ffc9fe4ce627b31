/*
 * Receives the top-classes list for RecommendedDocFragment. It refills the fragment's topCourses
 * list in place and tells topCoursesAdapter the total and visible row counts. A null or empty list
 * hides the whole section and returns early.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Fills the top-courses section: the first five show, "view more" reveals the rest. */
public final class TopClassesPreviewResponseResolver extends ResponseResolver<ArrayList<Course>> {
    private final RecommendedDocFragment fragment;

    public TopClassesPreviewResponseResolver(RecommendedDocFragment fragment, FragmentActivity activity, String params) {
        super(activity, "Top_Classes", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Course> courses) {
        if (!fragment.isAdded() || fragment.binding == null) return;
        boolean empty = courses == null || courses.isEmpty();
        fragment.binding.llTopCourses.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) return;
        // topCourses is cleared and refilled rather than replaced, so every holder of that list
        // object sees the new courses.
        fragment.topCourses.clear();
        fragment.topCourses.addAll(courses);
        fragment.topCoursesAdapter.totalCount = courses.size();
        // With 8 courses, totalCount is 8, visibleCount is 5 and the view-more card shows. With 3
        // courses, both counts are 3 and the card is hidden.
        fragment.topCoursesAdapter.visibleCount = Math.min(5, courses.size());
        fragment.binding.cvViewMore1.setVisibility(courses.size() > 5 ? View.VISIBLE : View.GONE);
        fragment.topCoursesAdapter.notifyDataSetChanged();
    }
}
