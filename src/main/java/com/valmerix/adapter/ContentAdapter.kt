package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Content
import com.valmerix.util.CourseNavigator

/** Documents and videos found by the content search; a tap opens the content. */
class ContentAdapter(
    val activity: Activity?,
    val contents: ArrayList<Content>
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        val content = contents[position]
        holder.bindContent(content.title, content.contentType, content.thumbnail ?: content.image) {
            CourseNavigator.openContent(activity, content.id, content.contentType, false)
        }
    }

    override fun getItemCount() = contents.size

    /** Redraws the list after the fragment changed it (filter or sort). */
    fun refresh() = notifyDataSetChanged()
}
