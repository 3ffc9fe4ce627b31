/*
 * Opens the sub-course screen for a tapped course row and starts preloading that course and the
 * next ones. Each click makes a fresh CourseDetailsViewModel for the course id and observes its
 * courseDetails with the adapter's activity as lifecycle owner. The observer handles only the
 * first value it receives, then removes itself. Either a null value while online, or a value that
 * holds a course, starts SubCourseActivity with the adapter's settings in the extras. Meanwhile,
 * if the device is online, a CoursePreloadTask gets a window of up to three courses from the
 * adapter's list, starting at the clicked position.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.asynctask.CoursePreloadTask;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;

import java.util.ArrayList;

public final class CourseClickListener2 implements View.OnClickListener {
    public final Course course;
    public final CourseListAdapter.CourseViewHolder holder;
    public final CourseListAdapter adapter;
    public final int position;

    public CourseClickListener2(CourseListAdapter adapter, Course course, CourseListAdapter.CourseViewHolder holder, int position) {
        this.adapter = adapter;
        this.course = course;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter adapter = this.adapter;
        // A new view model per click means repeated taps each register their own one-shot
        // observer.
        CourseDetailsViewModel viewModel = new CourseDetailsViewModel(adapter.activity, course.getCourseId());
        viewModel.courseDetails.observe((LifecycleOwner) adapter.activity, new Observer() {
            @Override
            public final void onChanged(Object o) {
                // Removing the observer first makes this a one-shot handler, so later updates to
                // the same data cannot open the screen again.
                viewModel.courseDetails.removeObserver(this);
                Course course = CourseClickListener2.this.course;
                CourseListAdapter.CourseViewHolder holder = CourseClickListener2.this.holder;
                CourseDetailsObject courseDetailsObject = (CourseDetailsObject) o;
                CourseListAdapter adapter = CourseClickListener2.this.adapter;
                // A null result while online still opens the screen; SubCourseActivity gets the
                // same extras as in the success branch.
                if (courseDetailsObject == null) {
                    if (!CommonUtil.Companion.isOnline(adapter.activity)) {
                        // When offline with no data, the handler stops here and no screen is
                        // opened.
                        androidx.appcompat.widget.j.E(adapter.activity);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // isSubTopic is only added for levels above 0; for top-level courses the key
                    // is absent, not false.
                    if (course.getLevel() > 0) {
                        bundle.putBoolean("isSubTopic", true);
                    }
                    bundle.putString("courseId", course.getCourseId());
                    bundle.putString("baseCourseId", adapter.baseCourseId);
                    bundle.putBoolean("isEnrolled", adapter.isEnrolled);
                    // The holder's position plus 1 is sent, so the first row is passed as 1.
                    bundle.putInt("itemPosition", holder.getItemPosition() + 1);
                    bundle.putInt("bundleId", adapter.bundleId);
                    bundle.putBoolean("isInfinity", adapter.isInfinity);
                    bundle.putString("upNextMainCourseTitle", adapter.upNextMainCourseTitle);
                    Intent intent = new Intent(adapter.activity, SubCourseActivity.class);
                    intent.putExtras(bundle);
                    adapter.activity.startActivity(intent);
                    return;
                }
                // A result whose course is null opens nothing and gives no message.
                if (courseDetailsObject.getCourse() != null) {
                    Bundle bundle = new Bundle();
                    if (course.getLevel() > 0) {
                        bundle.putBoolean("isSubTopic", true);
                    }
                    bundle.putString("courseId", course.getCourseId());
                    bundle.putString("baseCourseId", adapter.baseCourseId);
                    bundle.putBoolean("isEnrolled", adapter.isEnrolled);
                    bundle.putInt("itemPosition", holder.getItemPosition() + 1);
                    bundle.putInt("bundleId", adapter.bundleId);
                    bundle.putBoolean("isInfinity", adapter.isInfinity);
                    bundle.putString("upNextMainCourseTitle", adapter.upNextMainCourseTitle);
                    Intent intent = new Intent(adapter.activity, SubCourseActivity.class);
                    intent.putExtras(bundle);
                    adapter.activity.startActivity(intent);
                }
            }
        });
        // The online check comes after the observer is registered, so an offline click still waits
        // for the view model; only the preload is skipped.
        Activity activity = adapter.activity;
        if (!CommonUtil.Companion.isOnline(activity)) {
            return;
        }
        ArrayList<Course> list = adapter.courses;
        int i = position;
        // Preload window starting at the clicked row: three items if at least two follow it,
        // else two if one follows, else just this one. With 10 courses, position 7 gives 7..9,
        // position 8 gives 8..9, and position 9 gives 9 only.
        if (list != null && i + 3 <= list.size()) {
            // The preload task also gets the current user cache from UserCacheManager.
            new CoursePreloadTask(adapter.activity, new UserCacheManager(adapter.activity).getUserCache()).execute(this.adapter.courses.subList(i, i + 3));
        } else {
            ArrayList<Course> list2 = adapter.courses;
            if (list2 == null || i + 1 >= list2.size()) {
                new CoursePreloadTask(adapter.activity, new UserCacheManager(adapter.activity).getUserCache()).execute(this.adapter.courses.subList(i, i + 1));
            } else {
                new CoursePreloadTask(adapter.activity, new UserCacheManager(adapter.activity).getUserCache()).execute(this.adapter.courses.subList(i, i + 2));
            }
        }
    }
}
