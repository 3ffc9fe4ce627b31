package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

/** A tap on one of the user's courses on the search screen opens it. */
public final class EnrolledCourseClickListener implements View.OnClickListener {
    public final SearchActivity.CourseAdapter adapter;
    public final Course course;

    public EnrolledCourseClickListener(SearchActivity.CourseAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        CourseNavigator.INSTANCE.openCourse(view.getContext(), course.getCourseId());
    }
}
