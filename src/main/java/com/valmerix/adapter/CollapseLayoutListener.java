/*
 * One-shot layout listener for an answer's text. After the text is laid out, it collapses long
 * text and shows or hides the view-more label. The holder's canClickAnswer flag makes the check
 * happen once, because the flag is cleared before the line count is read.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

public final class CollapseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuestionAnswerAdapter.QuestionViewHolder holder;

    public CollapseLayoutListener(QuestionAnswerAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        QuestionAnswerAdapter.QuestionViewHolder holder = this.holder;
        if (holder.canClickAnswer) {
            holder.canClickAnswer = false;
            // The line count is only valid after layout, which is why the check runs here. For
            // example, 11 lines shows the label and passes a maxLines target of 8, while 10 or
            // fewer lines hides the label.
            if (holder.binding.contentText.getLineCount() > 10) {
                holder.binding.viewMoreText.setVisibility(View.VISIBLE);
                androidx.activity.result.d.startIntAnimation(holder.binding.contentText, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.viewMoreText.setVisibility(View.GONE);
            }
        }
        // The listener removes itself on every call, even when the flag was already false, so each
        // registration handles exactly one layout pass.
        holder.binding.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
