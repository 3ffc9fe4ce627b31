/*
 * Loads one course's saved details on a background thread as soon as the view model is built, and
 * publishes them through one LiveData object that several fields and getters all point to. The row
 * is found by appending the course id to the courses content URI. Its JSON column is parsed with
 * Gson, and its visit count sets the visited flag. The chapters go into courseList before the
 * value is posted.
 */
package com.valmerix.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract

/**
 * The course's details as last saved on the device (CoursesContract, row courseId): posted once
 * read, or null when none is stored; courseList holds its chapters.
 */
class CourseDetailsViewModel(context: Context, courseId: String?) : ViewModel() {
    @JvmField val detailsLiveData = MutableLiveData<CourseDetailsObject?>()
    @JvmField val courseDetails = detailsLiveData
    @JvmField val courseData = detailsLiveData
    @JvmField val courseList = ArrayList<Course>()
    val liveData: MutableLiveData<CourseDetailsObject?> get() = detailsLiveData

    fun getDetailsLiveData(): MutableLiveData<CourseDetailsObject?> = detailsLiveData

    init {
        val resolver = context.applicationContext.contentResolver
        Thread {
            var details: CourseDetailsObject? = null
            try {
                // A null courseId looks up the row "0".
                val uri = Uri.withAppendedPath(CourseContract.CoursesContract.CONTENT_URI, courseId ?: "0")
                resolver.query(uri, arrayOf("course_id", "course_string", "course_visit_count"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        details = Gson().fromJson(cursor.getString(1), CourseDetailsObject::class.java)
                        // Any visit count above zero marks the course as visited, so a count of 0
                        // leaves the flag unset.
                        details?.setVisited(cursor.getInt(2) > 0)
                    }
                }
            } catch (e: Exception) {
                // A failed query or parse is only printed, and the post still happens, so
                // observers get null when nothing was parsed.
                e.printStackTrace()
            }
            details?.getCourseList()?.let { courseList.addAll(it) }
            detailsLiveData.postValue(details)
        }.start()
    }
}
