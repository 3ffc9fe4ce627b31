/*
 * Answers the CheckOneTimeAttempt request for a tapped test and opens the next screen from it.
 * Both screens receive the quiz guid, the course and subcourse ids and a secondAttempt flag, and
 * only the mode chooser also gets the quiz id. AttemptCheckCallback reuses this flow unchanged for
 * the course page's activity.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** A test tapped on the chapter screen: a first attempt opens the test, a repeat the mode chooser. */
open class OneTimeAttemptCallback(
    private val activity: Activity,
    private val quizGuid: String?,
    private val courseId: String?,
    private val subCourseId: String?,
    private val quizId: String?,
    params: String
) : ResponseResolver<OneTimeAttemptResponse>(activity, true, true, "CheckOneTimeAttempt", params) {
    /**
     * A failed check is ignored here, so the tap opens no screen.
     */
    override fun onError(error: APIError?) {}

    override fun success(response: OneTimeAttemptResponse?) {
        // A null response or a null flag returns without opening anything.
        val firstAttempt = response?.isFirstAttempt ?: return
        val bundle = Bundle()
        bundle.putString("quizGuid", quizGuid)
        bundle.putString("courseId", courseId)
        bundle.putString("subCourseId", subCourseId)
        // If isFirstAttempt is false, secondAttempt is true, quizId is added and
        // TestModeChooseActivity opens. If it is true, TestActivity opens without quizId.
        bundle.putBoolean("secondAttempt", !firstAttempt)
        if (!firstAttempt) bundle.putString("quizId", quizId)
        val screen = if (firstAttempt) TestActivity::class.java else TestModeChooseActivity::class.java
        activity.startActivity(Intent(activity, screen).putExtras(bundle))
    }
}

/** The same check for a test tapped on the course page. */
class AttemptCheckCallback(
    activity: CourseActivity,
    quizGuid: String?,
    courseId: String?,
    subCourseId: String?,
    quizId: String?,
    params: String
) : OneTimeAttemptCallback(activity, quizGuid, courseId, subCourseId, quizId, params)
