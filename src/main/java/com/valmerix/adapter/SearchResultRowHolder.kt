package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmerix.R

/** One row of the search result lists (item_search_result): image, title and subtitle. */
class SearchResultRowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById<ImageView>(R.id.ivResultImage)!!
    val title: TextView = view.findViewById<TextView>(R.id.tvResultTitle)!!
    val subtitle: TextView = view.findViewById<TextView>(R.id.tvResultSubtitle)!!

    fun bind(titleText: String?, subtitleText: String?, imageUrl: String?, onClick: View.OnClickListener) {
        title.text = titleText ?: ""
        subtitle.text = subtitleText ?: ""
        subtitle.visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (imageUrl.isNullOrEmpty()) image.visibility = View.GONE
        else { image.visibility = View.VISIBLE; Glide.with(image).load(imageUrl).into(image) }
        itemView.setOnClickListener(onClick)
    }

    /** A document or video row: its type code ("v" or "c" a video, any other a document) shown as the word. */
    fun bindContent(titleText: String?, type: String?, imageUrl: String?, onClick: View.OnClickListener) =
        bind(titleText, itemView.context.getString(if (type == "v" || type == "c") R.string.video else R.string.doc), imageUrl, onClick)

    companion object {
        fun create(parent: ViewGroup) = SearchResultRowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false)
        )
    }
}
