/*
 * Handles the view-result card in the attempted-quiz sheet. It logs an analytics event and checks
 * that the response has a course id, a quiz id other than "0", a guid and a title. It then opens
 * TestResultActivity with those values and closes the instructions screen. If any value is
 * missing, it shows a generic error toast instead.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.datamodels.StartQuiz;
import com.google.gson.Gson;

public final class PracticeResultClickListener implements View.OnClickListener {
    public final StartQuizResolver resolver;
    public final StartQuiz quiz;

    public PracticeResultClickListener(StartQuizResolver resolver, StartQuiz quiz) {
        this.resolver = resolver;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        StartQuizResolver resolver = this.resolver;
        resolver.activity.analytics.logEvent("TestScr_practice_popup_view_result", null);
        StartQuiz quiz = this.quiz;
        if (!TextUtils.isEmpty(quiz.getCourseId())
                && !TextUtils.isEmpty(quiz.getQuizId()) && !"0".equals(quiz.getQuizId())
                && !TextUtils.isEmpty(quiz.getQuizGuid())
                && !TextUtils.isEmpty(quiz.getTitle())) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", quiz.getCourseId());
            // A subCourseId from the intent wins unless it is empty or "0"; in those cases the
            // response's sub-course id is used.
            bundle.putString("subCourseId", !TextUtils.isEmpty(resolver.activity.subCourseId)
                    && !resolver.activity.subCourseId.equalsIgnoreCase("0")
                    ? resolver.activity.subCourseId : quiz.getSubCourseId());
            bundle.putString("quizId", String.valueOf(quiz.getQuizId()));
            bundle.putString("quizGuid", quiz.getQuizGuid());
            bundle.putString("quizName", quiz.getTitle());
            bundle.putBoolean("isInfinity", resolver.activity.isInfinity);
            int i = resolver.activity.position;
            // position is -1 when the intent carried none, so the docs/videos list is forwarded as
            // JSON only for launches that came with a position.
            if (i != -1) {
                bundle.putInt("position", i);
                bundle.putString("docsVideosList",
                        new Gson().toJson(resolver.activity.docsVideosList));
            }
            Intent intent = new Intent(resolver.activity, TestResultActivity.class);
            intent.putExtras(bundle);
            resolver.activity.startActivity(intent);
            resolver.activity.finish();
        } else {
            Toast.makeText(resolver.activity, StringRes.something_went_wrong,
                    Toast.LENGTH_LONG).show();
        }
    }
}
