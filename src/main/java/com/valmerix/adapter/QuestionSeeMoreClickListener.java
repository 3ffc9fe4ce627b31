package com.valmerix.adapter;

import android.view.View;

/** "See more" under a collapsed question: opens the question to its full length. */
public final class QuestionSeeMoreClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public QuestionSeeMoreClickListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        androidx.activity.result.d.startIntAnimation(holder.binding.tvQuestion, "maxLines", new int[]{500}, 100L);
        holder.binding.tvSeeMore2.setVisibility(View.GONE);
        holder.isQuestionExpanded = true;
    }
}
