/*
 * Binds each SearchDocument through bindContent, which turns its content type into a video or
 * document label, and passes taps to callback with the holder's position read at tap time.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.SearchDocument

/** Documents and videos found by a search; a tap goes to callback with the row's position. */
class SearchContentAdapter(
    val activity: Activity?,
    val documents: ArrayList<SearchDocument>?,
    val callback: ItemClickCallback
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        val document = documents!![position]
        holder.bindContent(document.title, document.contentType, document.thumbnail) { v ->
            callback.onItemClick(holder.bindingAdapterPosition, v)
        }
    }

    /**
     * A null list reports zero, so onBindViewHolder never sees documents null.
     */
    override fun getItemCount() = documents?.size ?: 0
}
