package com.valmerix.fragment

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.util.CourseNavigator

/** A tap on one of the user's enrolled courses shown with the search results opens it. */
class SearchEnrolledCourseClickListener(val fragment: SearchAllFragment) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        val course = fragment.enrolledCourseList?.getOrNull(position) ?: return
        CourseNavigator.openCourse(fragment.activity, course.courseId)
    }
}
