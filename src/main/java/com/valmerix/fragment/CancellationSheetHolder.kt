/*
 * Handles clicks on a teacher profile's popular-course list. The clicked position indexes
 * NewCompProfileActivity.popularCourses, and that course's id goes to CourseNavigator.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator

/** A tap on a teacher's popular course opens that course. */
class CancellationSheetHolder(val activity: NewCompProfileActivity, val type: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        // A position outside the list, such as -1, returns without opening anything.
        val course = activity.popularCourses.getOrNull(position) ?: return
        CourseNavigator.openCourse(activity, course.id)
    }
}
