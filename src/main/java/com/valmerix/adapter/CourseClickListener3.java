/*
 * Opens a course screen when a course row is tapped, passing the adapter's activity and the course
 * id fixed when the listener was created; a rebound row needs a new listener.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

public final class CourseClickListener3 implements View.OnClickListener {
    public final CourseListAdapter4 adapter;
    public final Course course;

    public CourseClickListener3(CourseListAdapter4 adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View it) {
        CourseListAdapter4 item = this.adapter;

        CourseNavigator.openCourse(
                item.activity, this.course.getId());
    }
}
