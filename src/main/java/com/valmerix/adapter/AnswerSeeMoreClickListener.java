package com.valmerix.adapter;

import android.view.View;

/** "See more" under a collapsed answer: opens the answer to its full length. */
public final class AnswerSeeMoreClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public AnswerSeeMoreClickListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        androidx.activity.result.d.startIntAnimation(holder.binding.tvAnswer, "maxLines", new int[]{500}, 100L);
        holder.binding.tvSeeMore.setVisibility(View.GONE);
        holder.isAnswerExpanded = true;
    }
}
