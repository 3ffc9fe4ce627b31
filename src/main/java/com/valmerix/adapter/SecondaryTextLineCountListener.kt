/*
 * Runs on a layout pass of the question holder to decide whether tvAnswer needs its "see more"
 * control. The listener must be registered on tvAnswer's view tree observer, and
 * answerLineCheckPending must be true beforehand for the check to run.
 */
package com.valmerix.adapter

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/** Same as [TextLineCountListener] but for the secondary `tvAnswer` /
 * `tvSeeMore2` TextView. */
class SecondaryTextLineCountListener(val holder: RecyclerView.ViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (holder as FeedAdapter.QuestionViewHolder).let {
            // Clearing the flag first makes the check run once per time the flag is set.
            if (it.answerLineCheckPending) {
                it.answerLineCheckPending = false

                // The threshold is 10 lines but the cap is 8 lines. An 11-line answer shows
                // tvSeeMore2 and is cut to 8 instantly with a 0 ms duration, while a 10-line
                // answer stays full and hides it.
                if (it.tvAnswer.lineCount > 10) {
                    it.tvSeeMore2.visibility = View.VISIBLE
                    androidx.activity.result.d.startIntAnimation(it.tvAnswer, "maxLines", intArrayOf(8), 0L)
                } else {
                    it.tvSeeMore2.visibility = View.GONE
                }
            }
            // The listener removes itself whether or not the check ran.
            it.tvAnswer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
