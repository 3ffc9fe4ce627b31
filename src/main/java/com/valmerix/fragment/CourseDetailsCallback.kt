/*
 * Reacts to a course-details result by opening the captured course's id, image, title and type
 * through CourseNavigator. A null result opens the course only when the network is connected; when
 * offline it passes the fragment to showNoInternet instead. A non-null result opens the course
 * only if its details are set.
 */
package com.valmerix.fragment

import com.valmerix.base.ActivityUtils
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CourseNavigator
import com.valmerix.viewmodels.CourseDetailsViewModel

class CourseDetailsCallback(
    private val fragment: LearnFragmentNew,
    private val course: Course,
    private val viewModel: CourseDetailsViewModel
) : (CourseDetailsObject?) -> Unit {

    override fun invoke(courseDetailsObject: CourseDetailsObject?) {
        if (courseDetailsObject == null) {

            if (!ActivityUtils.isNetworkConnected(fragment.requireContext())) {
                androidx.activity.result.d.showNoInternet(fragment, "requireActivity(...)")
            } else {
                CourseNavigator.openCourse(
                    fragment.requireActivity(), course.courseId, course.image, course.title, course.type
                )
                viewModel.detailsLiveData.removeObservers(fragment)
            }
        } else {
            if (courseDetailsObject.details != null) {
                CourseNavigator.openCourse(
                    fragment.requireActivity(), course.courseId, course.image, course.title, course.type
                )
            }
            // This runs whether or not details arrived. Only the offline null path leaves
            // observers registered with the fragment on detailsLiveData, so a later value can
            // still arrive after a no-internet prompt.
            viewModel.detailsLiveData.removeObservers(fragment)
        }
    }

}
