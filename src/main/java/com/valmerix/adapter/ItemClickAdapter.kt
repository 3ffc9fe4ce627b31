/*
 * Lists strings in the platform's one-line list item layout and wires each row to a
 * SwitchClickListener2 built with code 5, the adapter and the holder. itemClickListener is exposed
 * as a plain Java field.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.SwitchClickListener2
import com.valmerix.callback.ItemClickCallback

/** A plain list of text rows; a tap on a row is passed to itemClickListener with its position. */
class ItemClickAdapter(
    private val items: List<String>,
    @JvmField val itemClickListener: ItemClickCallback,
) : RecyclerView.Adapter<ItemClickAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
        /**
         * The root of simple_list_item_1 is itself a TextView, so the cast above holds; a new
         * listener replaces the recycled row's previous one on every bind.
         */
        holder.itemView.setOnClickListener(SwitchClickListener2(5, this, holder))
    }

    override fun getItemCount(): Int = items.size
}
