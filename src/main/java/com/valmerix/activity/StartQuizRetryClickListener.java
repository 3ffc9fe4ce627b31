/*
 * Retry handler for the no-internet state. It reissues startQuiz2 on the activity with the quiz
 * id, guid and course id held by the StartQuizResolver whose request failed.
 */
package com.valmerix.activity;

import android.view.View;

public final class StartQuizRetryClickListener implements View.OnClickListener {
    public final StartQuizResolver resolver;

    public StartQuizRetryClickListener(StartQuizResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onClick(View view) {
        StartQuizResolver resolver = this.resolver;
        TestInstructionsActivity activity = resolver.activity;
        String quizId = resolver.quizId;
        String quizGuid = resolver.quizGuid;
        String courseId = resolver.courseId;
        int defaultZero = TestInstructionsActivity.DEFAULT_ZERO;
        // startQuiz2 restores the loading views and hides the no-internet layout before sending
        // the request again.
        activity.startQuiz2(quizId, quizGuid, courseId);
    }
}
