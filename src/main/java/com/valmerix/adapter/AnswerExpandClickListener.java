package com.valmerix.adapter;

import android.view.View;

/** A tap on a long answer's text opens it, or folds it back to 8 lines once opened. */
public final class AnswerExpandClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public AnswerExpandClickListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Short answers never showed "see more" and are left as they are.
        if (holder.binding.tvAnswer.getLineCount() <= 10) return;
        if (holder.isAnswerExpanded) {
            androidx.activity.result.d.startIntAnimation(holder.binding.tvAnswer, "maxLines", new int[]{8}, 100L);
            holder.binding.tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            androidx.activity.result.d.startIntAnimation(holder.binding.tvAnswer, "maxLines", new int[]{500}, 100L);
            holder.binding.tvSeeMore.setVisibility(View.GONE);
        }
        holder.isAnswerExpanded = !holder.isAnswerExpanded;
    }
}
