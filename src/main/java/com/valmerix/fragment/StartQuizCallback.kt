/*
 * Answers the "StartQuiz" request. Both outcomes hide LoadingDialog; success then opens the quiz
 * through CourseNavigator, and failure toasts the error message.
 */
package com.valmerix.fragment

import android.content.Context
import android.widget.Toast
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.StartQuiz
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CourseNavigator

/** A test picked in the search: once its details arrive, its instructions screen opens. */
class StartQuizCallback(
    private val fragment: SearchTestFragment,
    context: Context?,
    params: String,
    private val quizId: String?,
    private val courseId: String?
) : ResponseResolver<StartQuiz>(context, "StartQuiz", params) {
    override fun success(quiz: StartQuiz?) {
        LoadingDialog.hide()
        if (quiz == null || !fragment.isAdded) return
        // The response's quiz id wins unless it is null. The callback's course id wins unless it
        // is null or empty; for example, a courseId of "" means quiz.courseId is used.
        CourseNavigator.openQuiz(
            fragment.activity, quiz.quizId ?: quizId, quiz.quizGuid,
            if (courseId.isNullOrEmpty()) quiz.courseId else courseId
        )
    }

    override fun onFailure(error: APIError) {
        LoadingDialog.hide()
        if (fragment.isAdded) Toast.makeText(fragment.activity, error.message, Toast.LENGTH_SHORT).show()
    }
}
