/*
 * Decides whether the current course counts as completed and writes the answer to the view model's
 * courseCompleted. Nothing happens while item is null, so it must be assigned before invoking.
 */
package com.valmerix.Course

import android.util.Log
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.CourseStatsResponse

class StatusUpdateCollector(private val activity: CourseActivity) {
    var item: CourseStatsResponse? = null

    suspend operator fun invoke() {
        item?.let {
            // complete when all items are done and the average test score is at least 50
            if (it.getCompletedTests() + it.getCompletedDocs() == it.getTotalTests() + it.getTotalDocs()) {
                if (it.getTotalTests() > 0) {
                    // The stored float, read as 0 when missing, is divided by the test count and
                    // truncated. For example, 149 over 3 tests gives 49 and fails, while 150 gives
                    // 50 and passes.
                    val percentage = (activity.viewModel().defaultPreferences
                        .getFloat(
                            AppConstants.courseTestPercentageKey + activity.viewModel().currentCourseId,
                            0f
                        ) / it.getTotalTests()).toInt()
                    if (percentage < 50) {
                        activity.viewModel().courseCompleted.value = false
                    } else {
                        activity.viewModel().courseCompleted.value = true
                    }
                } else {
                    // With no tests, finishing every doc is enough to complete the course.
                    activity.viewModel().courseCompleted.value = true
                }
            } else {
                activity.viewModel().courseCompleted.value = false
            }
            Log.e(
                "ccccc",
                "coursestat-" + it.getCompletedTests() + "__" + it.getTotalTests() + it.getCompletedDocs() + "_" + it.getTotalDocs()
            )
        }
    }
}
