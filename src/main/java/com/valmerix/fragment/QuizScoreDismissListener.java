/*
 * Dismiss listener that removes the fragment's pending runnable from its handler, so the runnable
 * does not fire after the dialog closes.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class QuizScoreDismissListener implements DialogInterface.OnDismissListener {
    public final QuizScoreFragment fragment;

    public QuizScoreDismissListener(QuizScoreFragment quizScoreFragment) {
        this.fragment = quizScoreFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        QuizScoreFragment quizScoreFragment = this.fragment;
        // Nothing happens when no post of this runnable is queued.
        quizScoreFragment.handler.removeCallbacks(quizScoreFragment.runnable);
    }
}
