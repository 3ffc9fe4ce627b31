package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/** After the question's first layout, cuts a text of more than 10 lines to 8 and shows "see more". */
public final class QuestionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public QuestionLayoutListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // canClickQuestion is the one-shot flag, as canClickAnswer is for the answer.
        if (holder.canClickQuestion) {
            holder.canClickQuestion = false;
            if (holder.binding.tvQuestion.getLineCount() > 10) {
                holder.binding.tvSeeMore2.setVisibility(View.VISIBLE);
                androidx.activity.result.d.startIntAnimation(holder.binding.tvQuestion, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.tvSeeMore2.setVisibility(View.GONE);
            }
        }
        holder.binding.tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
