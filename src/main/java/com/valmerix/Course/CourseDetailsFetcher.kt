/*
 * Collects request parameters for the current sub-course and passes them as a string map to the
 * view model's applyFilter. Nothing is sent when no course metadata is loaded. The lastUpdateDate
 * sent is the loaded details' date, or viewModel.subtitle when that date is missing or empty.
 */
package com.valmerix.Course

import android.text.TextUtils
import com.valmerix.retrofit2.CommonParams

class CourseDetailsFetcher(val subCourseActivity: SubCourseActivity) {
    suspend fun fetchAllCourseDetails() {
        val viewModel = subCourseActivity.viewModel
        if (viewModel.courseMeta == null) return
        val courseDetails = viewModel.courseDetails.value
        // Falls back to the stored value when the loaded details carry no update time
        val savedTime = if (TextUtils.isEmpty(courseDetails?.lastUpdateDate)) viewModel.subtitle else viewModel.courseDetails.value?.lastUpdateDate

        val builder = CommonParams.Builder()
        // Each add pairs a value with its key name; build turns the pairs into the string map.
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(viewModel.courseMeta?.token, "token")
        builder.add(viewModel.currentCourseId, "courseId")
        builder.add(savedTime, "lastUpdateDate")
        builder.add(true, "userTriggered")
        builder.add(subCourseActivity.sourceUrl, "sourceUrl")
        val params = builder.build()
        val map: HashMap<String, String> = params.map
        viewModel.applyFilter(map)
    }
}
