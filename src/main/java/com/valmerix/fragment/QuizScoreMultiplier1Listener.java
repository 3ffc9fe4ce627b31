/*
 * Applies a score multiplier of 1 in the quiz score fragment. It stores 1.0 in the fragment's
 * multiplier field and then passes the same value and the rating dialog binding to
 * applyMultiplier, so the field and the applied value agree. The sibling listeners do the same for
 * 2, 3 and 4.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingDialogBinding2;

public final class QuizScoreMultiplier1Listener implements View.OnClickListener {
    public final QuizScoreFragment quizScoreFragment;
    public final RatingDialogBinding2 binding;

    public QuizScoreMultiplier1Listener(RatingDialogBinding2 ratingDialogBinding2, QuizScoreFragment quizScoreFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.quizScoreFragment = quizScoreFragment;
        this.binding = ratingDialogBinding2;
    }

    @Override
    public final void onClick(View view) {
        QuizScoreFragment fragment = quizScoreFragment;
        fragment.multiplier = 1.0f;
        fragment.applyMultiplier(1.0f, binding);
    }
}
