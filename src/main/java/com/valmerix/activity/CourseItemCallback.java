/*
 * Handles a course pick in CoursesForTestFragment's radio list by logging an analytics event and
 * navigating to the chapter-wise tests with the course id.
 */
package com.valmerix.activity;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.R;
import com.valmerix.adapter.CourseRadioAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.CoursesForTestFragment;

/** kind 4: a course picked in the discuss screen's course list opens its chapter-wise tests. */
public final class CourseItemCallback implements CourseRadioAdapter.CourseSelectionListener {
    private final CoursesForTestFragment fragment;
    private final int kind;

    public CourseItemCallback(CoursesForTestFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCourseSelected(int position) {
        // Acts only for kind 4, only while the fragment is added, since findNavController needs it
        // attached, and only when the position indexes courses.
        if (kind != 4 || !fragment.isAdded() || position < 0 || position >= fragment.courses.size()) return;
        Course course = fragment.courses.get(position);
        fragment.analytics.logEvent("Discuss_hdrQues_Course_click", null);
        Bundle args = new Bundle();
        // The id travels as a string argument, not a number.
        args.putString("courseId", String.valueOf(course.getCourseId()));
        NavHostFragment.findNavController(fragment).navigate(R.id.chapterWiseTestsFragment, args);
    }
}
