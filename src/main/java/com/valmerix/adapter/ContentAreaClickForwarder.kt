package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a tap to the question holder's content area. */
class ContentAreaClickForwarder(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    /**
     * performClick runs whatever listener contentArea holds. The cast fails for non-question
     * holders.
     */
    override fun onClick(v: View) {
        (holder as FeedAdapter.QuestionViewHolder).contentArea.performClick()
    }
}
