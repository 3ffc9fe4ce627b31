/*
 * Receives the start-quiz response for TestModeChooseActivity and writes the quiz and any missing
 * ids onto the activity before its details are drawn.
 */
package com.valmerix.activity;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** The quiz loaded for TestModeChooseActivity: kept on the screen and its details shown. */
public final class StartQuizCallback extends ResponseResolver<StartQuiz> {
    private final TestModeChooseActivity activity;
    private final String quizId;

    public StartQuizCallback(TestModeChooseActivity activity, Context context, String params, String quizId) {
        super(context, "StartQuiz", params);
        this.activity = activity;
        this.quizId = quizId;
    }

    @Override
    public void success(StartQuiz quiz) {
        // A null quiz or a finishing activity leaves everything unchanged.
        if (quiz == null || activity.isFinishing()) return;
        activity.quiz = quiz;
        // Ids that were passed in or are already set take precedence. The response fills quizId
        // only when none was given, and quizGuid only when the activity has none.
        if (quizId == null || quizId.isEmpty()) activity.quizId = quiz.getQuizId();
        if (activity.quizGuid == null || activity.quizGuid.isEmpty()) activity.quizGuid = quiz.getQuizGuid();
        TestModeChooseActivity.showQuizDetails(activity, quiz);
    }

    @Override
    public void onFailure(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
