package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringRes

/** Toggles the question title's expanded state:
 *  - first tap → expand to full text and hide the "view more" hint
 *  - second tap → collapse back to 8 lines and reset the hint's text */
class ToggleExpandClickListener(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val holder = holder as FeedAdapter.QuestionViewHolder
        // questionExpanded is stored on the holder, so a recycled holder keeps the last state
        // unless it is reset elsewhere.
        if (!holder.questionExpanded) {
            holder.questionExpanded = true
            // Expanding uses 100 lines, so text longer than that is still cut.
            androidx.activity.result.d.startIntAnimation(holder.tvQuestion, "maxLines", intArrayOf(100), 100L)
            holder.tvSeeMore.visibility = View.GONE
        } else {
            holder.questionExpanded = false
            androidx.activity.result.d.startIntAnimation(holder.tvQuestion, "maxLines", intArrayOf(8), 100L)
            // Only the hint's text is reset here. Its visibility stays as the expand branch left
            // it.
            holder.tvSeeMore.setText(StringRes.view_more_small)
        }
    }
}
