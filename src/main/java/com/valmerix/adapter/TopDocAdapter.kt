/*
 * Lists TopDocModel titles, each in a TextView inflated from item_doc_title. A tap passes the
 * document's id, as a string, to CommonUtil.openContentDeshboard.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.TopDocModel
import com.valmerix.util.CommonUtil

/**
 * The most read documents, by title; a tap opens the document by its id.
 */
class TopDocAdapter(
    val activity: Activity,
    val items: ArrayList<TopDocModel>
) : RecyclerView.Adapter<TopDocAdapter.DocHolder>() {

    class DocHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount(): Int = items.size

    /**
     * The layout's root must itself be a TextView, or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocHolder =
        DocHolder(LayoutInflater.from(activity).inflate(R.layout.item_doc_title, parent, false) as TextView)

    override fun onBindViewHolder(holder: DocHolder, position: Int) {
        val doc = items[position]
        holder.title.text = doc.title
        // doc is captured at bind time, and the listener is replaced whenever the holder is
        // rebound.
        holder.title.setOnClickListener { CommonUtil.openContentDeshboard(activity, doc.id.toString()) }
    }
}
