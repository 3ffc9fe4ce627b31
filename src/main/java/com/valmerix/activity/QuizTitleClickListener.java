package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StartQuiz;

/** A tap on the (possibly cut) test name shows it in full. */
public final class QuizTitleClickListener implements View.OnClickListener {
    private final TestModeChooseActivity activity;
    private final StartQuiz quiz;

    public QuizTitleClickListener(TestModeChooseActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, quiz.getTitle(), Toast.LENGTH_LONG).show();
    }
}
