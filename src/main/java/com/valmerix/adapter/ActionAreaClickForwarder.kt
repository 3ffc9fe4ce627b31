package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a tap to the question holder's action area. */
class ActionAreaClickForwarder(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    /**
     * performClick runs actionArea's own listener. The cast fails for non-question holders.
     */
    override fun onClick(v: View) {
        (holder as FeedAdapter.QuestionViewHolder).actionArea.performClick()
    }
}
