/*
 * Records a visit to the current course in the course content provider. The course is marked
 * visited, stamped with the visit time, serialised with Gson, and then inserted or updated by
 * course id. A null course does nothing.
 */
package com.valmerix.Course

import android.content.ContentValues
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CoursesContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveCourseCoroutine(private val course: CourseDetailsObject?, private val activity: CourseActivity) {

    suspend operator fun invoke() {
        course?.let {
            if (!it.isVisited()) {
                it.setVisited(true)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val date = Date(currentTimeMillis)
            // Uses a 12-hour clock with an AM/PM marker in the US locale. The same string goes
            // into both the JSON and course_date.
            val format = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(date)
            it.setVisitDate(format)
            val json = Gson().toJson(it)
            val values = ContentValues().apply {
                put("course_id", activity.viewModel().currentCourseId)
                put("course_string", json)
                put("course_date", format)
                // isVisited is true by this point, so this column stores that flag.
                put("course_visit_count", it.isVisited())
            }
            val projection = arrayOf("_id", "course_id")
            // A null or empty cursor means there is no row yet, so the values are inserted at the
            // contract URI; otherwise the row at courseUri is updated. courseUri must be set, or
            // !! throws.
            val query = activity.contentResolver.query(activity.courseUri!!, projection, null, null, null)
            if (query == null || query.count < 1) {
                activity.contentResolver.insert(CoursesContract.CourseEntry.CONTENT_URI, values)
                query?.close()
                return
            }
            activity.contentResolver.update(activity.courseUri!!, values, null, null)
            query.close()
        }
    }
}
