package com.valmerix.activity

import android.app.Activity
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.util.CourseNavigator

/**
 * Row tap of a course or test list: type 1 opens the course at the position (target the list,
 * extra the activity), type 2 the recommended test (target the screen's holder, extra the answer).
 */
class EnrolledCourseClickCallback(val type: Int, val target: Any, val extra: Any) : ItemClickCallback {
    constructor(courses: List<Course>, activity: Activity) : this(1, courses, activity)

    override fun onItemClick(position: Int, view: View?) {
        if (type == 1) {
            val courses = target as List<*>
            val course = courses.getOrNull(position) as Course? ?: return
            CourseNavigator.openCourse(extra as Activity, course.courseId, course.image, course.title, null)
        } else {
            val test = (extra as RecommendationsResponse).tests?.getOrNull(position) ?: return
            CourseNavigator.openQuiz(view?.context, test.quizId ?: test.id, test.quizGuid, test.courseId)
        }
    }
}
