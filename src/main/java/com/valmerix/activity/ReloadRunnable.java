/*
 * Reloads one of two screens, chosen by constructor: the question screen's answers when built with
 * a QuestionActivity, otherwise the forum's attempted-question list for the filter just confirmed.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

public final class ReloadRunnable implements Runnable {
    public final FilterConfirmListener confirmListener;

    public ReloadRunnable(FilterConfirmListener filterConfirmListener) {
        this.confirmListener = filterConfirmListener;
        this.question = null;
    }

    /** The question screen's posts load again after its reload wait (kind 1). */
    public final QuestionActivity question;

    public ReloadRunnable(QuestionActivity question, int kind) {
        this.confirmListener = null;
        this.question = question;
    }

    @Override
    public final void run() {
        // Tested first because the filter constructor leaves question null.
        if (question != null) {
            QuestionActivity.loadAnswers(question, "");
            return;
        }
        ForumActivity1 forumActivity = confirmListener.activity;
        // Page 0 makes loadAttemptedQuestions clear discussQuestions before adding results, so
        // rows from the old filter do not remain.
        forumActivity.pageNumber = 0;
        forumActivity.binding.tvQuotes.setText(CommonUtil.Companion.getQuote(forumActivity.instance));
        ForumActivity1 forumActivity1 = confirmListener.activity;
        CommonUtil.Companion.showShimmer(forumActivity1.binding.shimmerLayout);
        forumActivity1.binding.rvQuestions.setVisibility(View.GONE);
        forumActivity1.loadAttemptedQuestions();
    }
}
