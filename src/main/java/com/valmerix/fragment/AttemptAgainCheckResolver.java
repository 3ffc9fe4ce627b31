/*
 * Holds the ids of the test chosen again. When the reply arrives, one Bundle carries those ids,
 * and the same isFirstAttempt value picks both the extras and the target activity. Only success is
 * overridden. A null reply, or a fragment without an activity, starts nothing.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * "Attempt again" on an attempted test: a first attempt starts the test, a later one goes to the
 * mode chooser (practice or one-time), as CheckOneTimeAttemptResolver does for a course's tests.
 */
public final class AttemptAgainCheckResolver extends ResponseResolver<OneTimeAttemptResponse> {
    private final AttemptedTestFragment fragment;
    private final String quizId, courseId, quizGuid, subCourseId;

    public AttemptAgainCheckResolver(AttemptedTestFragment fragment, Context context, String params, String quizId,
            String courseId, String quizGuid, String subCourseId) {
        // The request name is the same one CheckOneTimeAttemptResolver's check uses.
        super(context, "CheckOneTimeAttempt", params);
        this.fragment = fragment;
        this.quizId = quizId;
        this.courseId = courseId;
        this.quizGuid = quizGuid;
        this.subCourseId = subCourseId;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        if (response == null || fragment.getActivity() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("quizGuid", quizGuid);
        bundle.putString("courseId", courseId);
        bundle.putString("subCourseId", subCourseId);
        // secondAttempt is the opposite of isFirstAttempt, so a later attempt arrives at the mode
        // chooser already marked as a second one.
        bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
        // quizId is sent only to TestModeChooseActivity; a first attempt gets quizGuid, courseId
        // and subCourseId only.
        if (!response.isFirstAttempt()) bundle.putString("quizId", quizId);
        // For example, isFirstAttempt true opens TestActivity with secondAttempt false, and false
        // opens TestModeChooseActivity with secondAttempt true and the quizId.
        Intent intent = new Intent(fragment.getActivity(), response.isFirstAttempt() ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
