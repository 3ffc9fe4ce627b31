/*
 * Switches tvAnswer between its expanded and collapsed states on each tap. The state lives in the
 * holder's answerExpanded flag, so it stays with the row's holder.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringRes

/** Same as [ToggleExpandClickListener] but for the secondary `tvAnswer` /
 * `tvSeeMore2` TextView. */
class SecondaryToggleExpandClickListener(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val holder = holder as FeedAdapter.QuestionViewHolder
        // Expanding animates maxLines up to 100 over 100 ms and hides tvSeeMore2.
        if (!holder.answerExpanded) {
            holder.answerExpanded = true
            androidx.activity.result.d.startIntAnimation(holder.tvAnswer, "maxLines", intArrayOf(100), 100L)
            holder.tvSeeMore2.visibility = View.GONE
        } else {
            // Collapsing animates back to 8 lines, the same cap SecondaryTextLineCountListener
            // applies, and resets tvSeeMore2's text.
            holder.answerExpanded = false
            androidx.activity.result.d.startIntAnimation(holder.tvAnswer, "maxLines", intArrayOf(8), 100L)
            holder.tvSeeMore2.setText(StringRes.view_more_small)
        }
    }
}
