package com.valmerix.adapter

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** Measures the question title's line count; if it's >10 lines,
 * reveals the "view more" hint and animates the title to a max of 8 lines.
 * Uses a one-shot guard so the check only runs once. */
class TextLineCountListener(val holder: RecyclerView.ViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (holder as FeedAdapter.QuestionViewHolder).let {
            // The pending flag keeps the check to once per holder, even if layout fires again
            // before removal.
            if (it.questionLineCheckPending) {
                it.questionLineCheckPending = false

                // More than 10 lines shows the hint. Exactly 10 or fewer hides it.
                if (it.tvQuestion.lineCount > 10) {
                    it.tvSeeMore.visibility = View.VISIBLE
                    androidx.activity.result.d.startIntAnimation(it.tvQuestion, "maxLines", intArrayOf(8), 0L)
                } else {
                    it.tvSeeMore.visibility = View.GONE
                }
            }
            // Removed on every call, pending or not, so later layouts of tvQuestion no longer
            // reach this listener.
            it.tvQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
