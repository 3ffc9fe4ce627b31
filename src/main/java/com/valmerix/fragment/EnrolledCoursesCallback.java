/*
 * Replaces the unattempted tab's course list with the courses in the reply and refreshes the
 * adapter. The request parameters are kept in the public params field alongside the text form
 * given to the resolver.
 */
package com.valmerix.fragment;

import android.content.Context;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/** The user's enrolled courses, with progress, shown in the unattempted tab's course list. */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    private final UnAttemptedTestFragment fragment;
    public final CommonParams params;

    public EnrolledCoursesCallback(UnAttemptedTestFragment fragment, Context context, String paramsText, CommonParams params) {
        super(context, "EnrolledCourses", paramsText);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        // A detached fragment, or a reply without a course list, leaves the current list
        // untouched.
        if (!fragment.isAdded() || dictionary == null || dictionary.getCourses() == null) return;
        fragment.courses.clear();
        fragment.courses.addAll(dictionary.getCourses());
        if (fragment.courseAdapter != null) {
            // visibleCount and totalCount both become the new size, so every course is shown after
            // a reload.
            fragment.courseAdapter.visibleCount = fragment.courseAdapter.totalCount = fragment.courses.size();
            fragment.courseAdapter.notifyDataSetChanged();
        }
    }
}
