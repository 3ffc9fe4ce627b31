/*
 * Chart value formatter that renders each value with the owning QuizScoreFragment's decimalFormat,
 * so the output follows the pattern that fragment sets.
 */
package com.valmerix.fragment;

public class QuizScoreValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final QuizScoreFragment quizFragment;


    public QuizScoreValueFormatter(QuizScoreFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return quizFragment.decimalFormat.format(value);
    }
}
