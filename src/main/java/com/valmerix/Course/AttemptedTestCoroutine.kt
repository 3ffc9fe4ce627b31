/*
 * Refreshes the sub-course screen's item state when it comes back from viewed content or an
 * attempted test. It copies the viewed content ID and any attempted test ID from the result intent
 * into the view model. It then copies the paging, empty, bundle and prefetched-content values from
 * the activity onto the current course details and hands them to the view model's update.
 */
package com.valmerix.Course

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class AttemptedTestCoroutine(
    private val activity: SubCourseActivity,
    private val intent: Intent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.courseDetails.value?.subCourses?.size

        activity.lastViewedContentId = 0L
        val viewModel = activity.viewModel
        // When the intent carries no viewed content ID, -1 is stored.
        viewModel.selectedContentId = intent.getLongExtra("ViewedContentID", -1L)
        // 2 when a test was attempted, 1 when only content was viewed
        var updateType = 1
        // Only a present test ID overwrites selectedId; otherwise selectedId keeps its earlier
        // value.
        if (intent.getStringExtra("AttemptedTestID") != null) {
            activity.viewModel.selectedId = intent.getStringExtra("AttemptedTestID")
            updateType = 2
        }

        // When the view model holds no course details, every setter below is skipped and null is
        // passed to updateItemState.
        val courseDetails = activity.viewModel.courseDetails.value
        if (courseDetails != null) {
            courseDetails.setFirstPage(activity.viewModel.isFirstPage?.value ?: true)
        }

        if (courseDetails != null) {
            courseDetails.setEmpty(
                activity.viewModel.isEmpty.value ?: false
            )
        }

        if (courseDetails != null) {
            courseDetails.setBundleId(activity.bundleId)
        }

        if (courseDetails != null) {
            courseDetails.setPrefetchedContents(activity.prefetchedContents)
        }

        val viewModelUpdate = activity.viewModel
        val contentResolver = activity.contentResolver
        viewModelUpdate.updateItemState(courseDetails, updateType, contentResolver)
    }
}
