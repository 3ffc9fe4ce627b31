/*
 * Stores the chapter's per-level question counts on the subcourse activity. It then turns them
 * into practice-test entries at keys 1 to 3 of dynamicTests and puts their total in
 * embeddedItemCount. isFetchingQuestionTypes is cleared on both success and error.
 */
package com.valmerix.Course

import android.app.Activity
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.QuestionTypeCount
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The chapter's question counts by level (easy, medium, hard) for the practice-test sheet. */
class QuestionTypeCountCallback(
    private val activity: SubCourseActivity,
    context: Activity,
    params: String
) : ResponseResolver<QuestionTypeCount>(context, false, false, "GetQuestionTypeCount", params) {
    override fun success(response: QuestionTypeCount?) {
        activity.isFetchingQuestionTypes = false
        // The flag is cleared before the null check, so an empty response still ends the fetch
        // while the levels keep their earlier counts.
        val counts = response?.counts ?: return
        // A level missing from the map counts as 0.
        activity.beginnerQuestionCount = counts["easy"] ?: 0
        activity.intermediateQuestionCount = counts["medium"] ?: 0
        activity.advancedQuestionCount = counts["hard"] ?: 0
        // Each level with questions gets its practice test, of as many questions as the sheet offers.
        listOf(activity.beginnerQuestionCount, activity.intermediateQuestionCount, activity.advancedQuestionCount).forEachIndexed { i, count ->
            if (count > 0) activity.viewModel.dynamicTests[i + 1] = ContentItem3().apply {
                contentType = listOf("Easy", "Medium", "Hard")[i]
                // Take counts of 12, 0 and 45. Easy gets 12 questions and Hard gets 30, while
                // Medium at 0 gets no entry, so any earlier entry at key 2 stays.
                ques = Math.min(count, 30).toString()
            }
        }
        // The total adds up the uncapped counts, which is 57 in that example.
        activity.viewModel.embeddedItemCount.value =
            activity.beginnerQuestionCount + activity.intermediateQuestionCount + activity.advancedQuestionCount
    }

    override fun onError(error: APIError?) {
        activity.isFetchingQuestionTypes = false
    }
}
