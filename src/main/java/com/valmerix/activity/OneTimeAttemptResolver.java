/*
 * Handles CheckOneTimeAttempt for TestInstructionsActivity, passing true for both boolean flags of
 * the base resolver. The bundle always carries quizGuid, courseId and subCourseId, and
 * secondAttempt is the inverse of isFirstAttempt. A first attempt goes to TestActivity. Otherwise
 * quizId is added and TestModeChooseActivity opens. Either way the instructions screen finishes,
 * and a null response changes nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** "Attempt again" from the test instructions: a first attempt starts the test, a later one opens the mode chooser; the screen closes. */
public final class OneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final TestInstructionsActivity activity;

    public OneTimeAttemptResolver(TestInstructionsActivity activity, TestInstructionsActivity context, String params) {
        super(context, true, true, "CheckOneTimeAttempt", params);
        this.activity = activity;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        if (response == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("quizGuid", activity.quizGuid);
        bundle.putString("courseId", activity.courseId);
        bundle.putString("subCourseId", activity.subCourseId);
        bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
        if (!response.isFirstAttempt()) bundle.putString("quizId", activity.quizId);
        activity.startActivity(new Intent(activity, response.isFirstAttempt() ? TestActivity.class : TestModeChooseActivity.class).putExtras(bundle));
        activity.finish();
    }
}
