/*
 * Reacts to the result of a one-time-attempt check for a quiz and opens the next screen from the
 * shared activity's context. When the response marks a first attempt, it starts TestActivity with
 * the quiz GUID, course id and sub-course id. Otherwise it starts TestModeChooseActivity, which
 * also gets the quiz id. The five fields are set at construction and only read in success, and
 * onError opens no screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CheckOneTimeAttemptResolver extends ResponseResolver<OneTimeAttemptResponse> {
    public final String courseId;
    public final SubCourseActivity__ activity;
    public final String quizGuid;
    public final String quizId;
    public final String subCourseId;

    public CheckOneTimeAttemptResolver(SubCourseActivity__ subCourseActivity__, SubCourseActivity__ subCourseActivity__2, String params, String quizGuid, String courseId, String subCourseId, String quizId) {
        super(subCourseActivity__2, true, true, "CheckOneTimeAttempt", params);
        this.activity = subCourseActivity__;
        this.quizGuid = quizGuid;
        this.courseId = courseId;
        this.subCourseId = subCourseId;
        this.quizId = quizId;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(OneTimeAttemptResponse oneTimeAttemptResponse) {
        if (oneTimeAttemptResponse.isFirstAttempt()) {
            Bundle l2 = androidx.privacysandbox.ads.adservices.java.internal.a.l("quizGuid", this.quizGuid, "courseId", this.courseId);
            l2.putString("subCourseId", this.subCourseId);
            // The flag is the negated first-attempt value, and this branch only runs when that
            // value was true, so secondAttempt is stored as false here.
            l2.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
            Intent intent = new Intent(this.activity.context, TestActivity.class);
            intent.putExtras(l2);
            this.activity.context.startActivity(intent);
            return;
        }
        Bundle g = androidx.appcompat.widget.O.bundleOfString("quizGuid", this.quizGuid);
        g.putString("quizId", this.quizId);
        g.putString("courseId", this.courseId);
        g.putString("subCourseId", this.subCourseId);
        // Reached only when isFirstAttempt returned false, so secondAttempt is stored as true.
        // Unlike the first branch, this bundle also carries quizId.
        g.putBoolean("secondAttempt", !oneTimeAttemptResponse.isFirstAttempt());
        Intent intent2 = new Intent(this.activity.context, TestModeChooseActivity.class);
        intent2.putExtras(g);
        this.activity.context.startActivity(intent2);
    }
}
