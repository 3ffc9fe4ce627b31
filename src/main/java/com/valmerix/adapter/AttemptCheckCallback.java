/*
 * Handles the server's reply on whether this is the user's first attempt at a test and starts the
 * matching screen from the fragment. The ids captured at construction are copied into the launch
 * bundle, with subCatId sent under quizGuid.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** One-time-attempt check for "attempt again": a first attempt starts the test, a later one opens the mode chooser. */
public final class AttemptCheckCallback extends ResponseResolver<OneTimeAttemptResponse> {
    private final AttemptsFragment fragment;
    private final String subCatId, courseId, courseTitle, quizId;

    public AttemptCheckCallback(AttemptsFragment fragment, Context context, String params, String subCatId,
            String courseId, String courseTitle, String quizId) {
        super(context, "CheckOneTimeAttempt", params);
        this.fragment = fragment;
        this.subCatId = subCatId;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.quizId = quizId;
    }

    @Override
    public void success(OneTimeAttemptResponse response) {
        // A null response, or a fragment no longer attached to an activity, drops the result
        // without starting anything.
        if (response == null || fragment.getActivity() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("quizGuid", subCatId);
        bundle.putString("courseId", courseId);
        bundle.putString("courseTitle", courseTitle);
        bundle.putBoolean("secondAttempt", !response.isFirstAttempt());
        // Only a repeat attempt gets the quiz id, and secondAttempt is always the inverse of
        // isFirstAttempt.
        if (!response.isFirstAttempt()) bundle.putString("quizId", quizId);
        Intent intent = new Intent(fragment.getActivity(), response.isFirstAttempt() ? TestActivity.class : TestModeChooseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
