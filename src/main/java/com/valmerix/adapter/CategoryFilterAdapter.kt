/*
 * Inflates a radio-button row per category and checks the row whose index equals selectedPosition.
 * When the user checks a row, the adapter stores that row's current position, rebinds every row so
 * only that one stays checked, and passes the position to callback. The secondary constructor
 * turns a category name into that start index: -1 when no name matches or the list is null.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Category

/** Single-choice category list of the search filter sheet; checking a row reports its position. */
class CategoryFilterAdapter(
    val categories: ArrayList<Category>?,
    var selectedPosition: Int,
    val callback: ItemClickCallback
) : RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {
    /** Starts with the category of that name checked (none if no name matches). */
    constructor(categories: ArrayList<Category>?, catName: String?, callback: ItemClickCallback) :
        this(categories, categories?.indexOfFirst { it.name == catName } ?: -1, callback)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: RadioButton = view.findViewById<RadioButton>(ViewIds.rbCategory)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.filter_by_category_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The previous listener is detached first. Otherwise setting isChecked below would fire
        // the listener left from the row's last binding and change the selection during a rebind.
        holder.radioButton.setOnCheckedChangeListener(null)
        // categories is non-null here, because getItemCount returns 0 for a null list and so no
        // row is bound.
        holder.radioButton.text = categories!![position].name
        holder.radioButton.isChecked = position == selectedPosition
        holder.radioButton.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                selectedPosition = holder.bindingAdapterPosition
                // Radio buttons in separate rows share no group, so a full rebind is what unchecks
                // the row picked before.
                notifyDataSetChanged()
                callback.onItemClick(selectedPosition, button)
            }
        }
    }

    override fun getItemCount() = categories?.size ?: 0
}
