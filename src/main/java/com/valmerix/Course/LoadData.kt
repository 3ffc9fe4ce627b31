package com.valmerix.Course

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.valmerix.datamodels.CourseDetailsObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CourseViewModeln.loadData(context: Context?) {
    // Read the cached course for the current course id
    val id = currentCourseId

    // The course id forms the last path segment of the content URI.
    val uri: Uri = android.net.Uri.withAppendedPath(
        com.valmerix.sqlite.CourseContract.CoursesContract.CONTENT_URI,
        id
    )

    val query = arrayOf(
        "_id",
        "course_id",
        "course_date",
        "course_string",
        "course_visit_count"
    )

    val cursor: Cursor? = context?.contentResolver?.query(uri, query, null, null, null)

    if (cursor != null && cursor.count >= 1) {
        try {
        if (cursor.moveToFirst()) {
            val jsonCourse = cursor.getString(
                cursor.getColumnIndex(
                    "course_string"
                )
            )

            val listType = object : TypeToken<CourseDetailsObject>() {}.type
            val parsedCourse: CourseDetailsObject =
                Gson().fromJson(jsonCourse, listType)

            // Index 4 is course_visit_count by its place in the projection, so the projection
            // order must stay as listed.
            parsedCourse.setVisited(cursor.getInt(4) > 0)

            // Set on the main thread, and only when no copy is there yet: the backend's copy, newer, may have come first.
            withContext(Dispatchers.Main) {
                if (courseDetails.value == null) courseDetails.value = parsedCourse
            }

            val threadName = Thread.currentThread().name

            cursor.close()
        }
        } finally {
            cursor.close()
        }
    } else {
        cursor?.close()
        // No cached course: clear it on the main thread, unless the backend's copy came first
        withContext(Dispatchers.Main) {
            if (courseDetails.value == null) courseDetails.value = null
        }
    }
    courseDetails.value?.getCourseList()?.size
}
