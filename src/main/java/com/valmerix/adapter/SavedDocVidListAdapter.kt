/*
 * Dispatches on each item's runtime type: FeedItem, SaveDoubtList and ViewedContent each fill the
 * shared search-result row and choose what a tap opens through CourseNavigator. callback is set
 * after construction and is used only when the count is zero.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.SavedListCallback
import com.valmerix.datamodels.FeedItem
import com.valmerix.datamodels.ViewedContent
import com.valmerix.model.SaveDoubtList
import com.valmerix.util.CourseNavigator

/**
 * Saved (or viewed) documents and videos: the saved list's feed items or the doc/video tab's
 * contents. A tap opens the content; an empty list asks callback for the empty state.
 */
class SavedDocVidListAdapter(
    val activity: Activity?,
    val items: ArrayList<*>?,
    val listView: View?
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    var callback: SavedListCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        // A null list reports zero items, so binding never reaches this line with items null.
        when (val item = items!![position]) {
            is FeedItem -> holder.bind(item.title, item.subtitle, item.thumbnailUrl) {
                CourseNavigator.openContent(activity, item.contentId(), false)
            }
            is SaveDoubtList -> holder.bind(item.question, "Doubt", null) {
                CourseNavigator.openQuestion(activity, item.id, false)
            }
            is ViewedContent -> holder.bind(item.title, item.contentType, item.thumbnail) {
                CourseNavigator.openContent(activity, item.conId, false)
            }
        }
    }

    override fun getItemCount(): Int {
        val count = items?.size ?: 0
        // RecyclerView may call getItemCount many times, so callback can be told of the empty
        // state more than once; a null items list counts as empty too.
        if (count == 0) callback?.showEmptyState()
        return count
    }
}
