/*
 * Handles the getAllMarkedForReviewQuestions response for MySavedListActivity. A null response or
 * a null question list becomes an empty list, so questionList is non-null when the !! check runs.
 * The llTestQuestion section is shown only when at least one question came back, and errors change
 * nothing.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.MarkedQuestionsResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The questions marked for review, listed as the saved list's test-questions section. */
class MarkedQuestionCallback(private val activity: MySavedListActivity, params: String) :
    ResponseResolver<MarkedQuestionsResponse?>(activity, "getAllMarkedForReviewQuestions", params) {
    override fun success(response: MarkedQuestionsResponse?) {
        activity.questionList = response?.questions ?: ArrayList()
        activity.binding.llTestQuestion.visibility = if (activity.questionList!!.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onError(error: APIError) {
    }
}
