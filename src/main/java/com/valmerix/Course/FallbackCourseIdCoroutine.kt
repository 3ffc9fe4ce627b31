/*
 * Given a non-empty fallback course ID, opens that course and closes the sub-course screen; an
 * empty ID is only logged.
 */
package com.valmerix.Course

import android.text.TextUtils
import android.util.Log
import com.valmerix.util.CourseNavigator

internal class FallbackCourseIdCoroutine(private val activity: SubCourseActivity) : suspend (String) -> Unit {

    override suspend fun invoke(fallbackCourseId: String) {
        Log.e("#ccc", "fallbackCourseId$fallbackCourseId")

        if (!TextUtils.isEmpty(fallbackCourseId)) {
            CourseNavigator.openCourse(activity.activity, fallbackCourseId)
            activity.finish()
        }
    }
}
