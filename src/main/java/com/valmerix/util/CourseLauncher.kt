package com.valmerix.util

import android.content.Context

/**
 * Opens a course from a list card.
 */
object CourseLauncher {
    @JvmStatic
    fun open(context: Context?, courseId: Any?, image: String?, title: String?, type: Any?) =
        CourseNavigator.openCourse(context, courseId, image, title, type)
}
