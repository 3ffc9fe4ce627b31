package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/** A tap on a course found by the search opens that course. */
class SearchCourseClickListener(val fragment: SearchAllFragment) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        val course = fragment.courseList?.getOrNull(position) ?: return
        fragment.analytics?.logEvent("SearchScr_course_click", null)
        CourseNavigator.openCourse(fragment.activity, course.courseId)
    }
}
