package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a tap to the click target inside the holder's nested binding. */
class NestedClickForwarder(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    /**
     * The cast fails unless the holder is a BoundViewHolder. The tap is forwarded to
     * binding.includedBinding.clickTarget.
     */
    override fun onClick(v: View) {
        (holder as FeedAdapter.BoundViewHolder).binding.includedBinding.clickTarget.performClick()
    }
}
