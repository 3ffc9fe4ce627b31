/*
 * Builds each row as a plain TextView in code and binds one string per position. Tap handling is
 * given to ActionClickListener, built with kind 4, this adapter and the holder.
 */
package com.valmerix.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.wonderslate.appinapp.views.ActionClickListener
import com.valmerix.callback.ItemClickCallback

/** Plain text rows; a tap hands the row's position to itemClickListener. */
class RowClickAdapter(
    private val rows: List<String>,
    val itemClickListener: ItemClickCallback
) : RecyclerView.Adapter<RowClickAdapter.ViewHolder>() {

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = TextView(parent.context)
        // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
        row.setPadding(32, 24, 32, 24)
        // Full width makes the whole row tappable rather than only the text.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = rows[position]
        // A new listener is made on every bind, so a recycled row never keeps the listener of the
        // row it showed before.
        holder.text.setOnClickListener(ActionClickListener(4, this, holder))
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
