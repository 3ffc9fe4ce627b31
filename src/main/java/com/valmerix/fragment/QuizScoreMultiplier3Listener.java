/*
 * Applies a score multiplier of 3. It sets the quiz score fragment's multiplier to 3.0 first and
 * then calls applyMultiplier with the same value and the rating dialog binding, keeping the stored
 * value equal to the one applied, as the other multiplier listeners do.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingDialogBinding2;

public final class QuizScoreMultiplier3Listener implements View.OnClickListener {
    public final QuizScoreFragment quizScoreFragment;

    public final RatingDialogBinding2 binding;

    public QuizScoreMultiplier3Listener(RatingDialogBinding2 binding, QuizScoreFragment quizScoreFragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.quizScoreFragment = quizScoreFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        quizScoreFragment.multiplier = 3.0f;
        quizScoreFragment.applyMultiplier(3.0f, binding);
    }
}
