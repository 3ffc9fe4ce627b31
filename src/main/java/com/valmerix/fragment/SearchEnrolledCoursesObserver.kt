package com.valmerix.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.valmerix.datamodels.Course
import com.valmerix.viewmodels.DiscussTabViewModel

/** Fills the enrolled-courses section from the offline store once; hides it when there are none. */
class SearchEnrolledCoursesObserver(val fragment: SearchAllFragment, val model: DiscussTabViewModel) :
    Observer<ArrayList<Course>?> {
    override fun onChanged(value: ArrayList<Course>?) {
        val list = fragment.enrolledCourseList ?: return
        list.clear()
        if (value != null) list.addAll(value)
        fragment.enrolledCourseAdapter?.notifyDataSetChanged()
        fragment.binding?.rvEnrolledCourses?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        model.enrolledCourses.removeObserver(this)
    }
}
