/*
 * A lifecycle Observer that receives a list of CourseItem and keeps only those whose course id
 * matches the fragment's courseId. It refills the fragment's continueItems, logs a view event,
 * shows or hides the continue layout, and refreshes the continue adapter.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.CourseItem;

import java.util.ArrayList;
import java.util.List;

public final class CourseContinueObserver implements Observer {
    public final CourseSubFragment fragment;

    public CourseContinueObserver(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        CourseSubFragment courseSubFragment = this.fragment;
        courseSubFragment.getClass();
        // A null or empty emission returns early, leaving the previous items and the layout's
        // visibility untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        list.size();
        courseSubFragment.continueItems.clear();
        List courseItems = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // Matching is exact string equality: an item whose course id is "12" is kept only when
            // the fragment's courseId is also "12".
            if (courseSubFragment.courseId.equals(((CourseItem) list.get(i)).getCourseId())) {
                courseItems.add((CourseItem) list.get(i));
                ((CourseItem) list.get(i)).getClass();
                ((CourseItem) list.get(i)).getClass();
            }
        }
        courseSubFragment.continueItems.addAll(courseItems);
        // Logged on every non-empty emission, even when no item matches this course.
        courseSubFragment.analytics.logEvent("CourseScr_continue_where_you_left_view", null);
        // The layout is hidden when the filter leaves nothing, such as when every item belongs to
        // another course.
        if (courseSubFragment.continueItems.size() != 0) {
            courseSubFragment.binding.continueLayout.root.setVisibility(View.VISIBLE);
        } else {
            courseSubFragment.binding.continueLayout.root.setVisibility(View.GONE);
        }
        courseSubFragment.continueItems.size();
        courseSubFragment.continueAdapter.notifyDataSetChanged();
    }
}
