package com.valmerix.adapter;

import android.view.View;

/** A tap on a long question's text opens it, or folds it back to 8 lines once opened. */
public final class QuestionExpandClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public QuestionExpandClickListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Short questions never showed "see more" and are left as they are.
        if (holder.binding.tvQuestion.getLineCount() <= 10) return;
        if (holder.isQuestionExpanded) {
            androidx.activity.result.d.startIntAnimation(holder.binding.tvQuestion, "maxLines", new int[]{8}, 100L);
            holder.binding.tvSeeMore2.setVisibility(View.VISIBLE);
        } else {
            androidx.activity.result.d.startIntAnimation(holder.binding.tvQuestion, "maxLines", new int[]{500}, 100L);
            holder.binding.tvSeeMore2.setVisibility(View.GONE);
        }
        holder.isQuestionExpanded = !holder.isQuestionExpanded;
    }
}
