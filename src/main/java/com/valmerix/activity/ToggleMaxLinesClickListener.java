/*
 * Expands or collapses the quiz title on TestInstructionsActivity: a three-line limit grows to
 * five, and any other limit returns to three. The title text is set again from the quiz in both
 * cases.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.StartQuiz;

public final class ToggleMaxLinesClickListener implements View.OnClickListener {
    public final TestInstructionsActivity activity;
    public final StartQuiz quiz;

    public ToggleMaxLinesClickListener(TestInstructionsActivity testInstructionsActivity, StartQuiz startQuiz) {
        this.activity = testInstructionsActivity;
        this.quiz = startQuiz;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.quizTitleView.getMaxLines() == 3) {
            this.activity.quizTitleView.setMaxLines(5);
            this.activity.quizTitleView.setText(this.quiz.getTitle());
        } else {
            this.activity.quizTitleView.setMaxLines(3);
            this.activity.quizTitleView.setText(this.quiz.getTitle());
        }
    }
}
