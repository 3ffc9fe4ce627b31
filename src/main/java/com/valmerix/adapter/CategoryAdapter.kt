/*
 * RecyclerView adapter that lists categories as radio buttons with one selection, tracked by
 * selectedPosition. Binding checks the row whose position equals selectedPosition and attaches a
 * RadioCheckedListener. That listener updates the selection, refreshes the list and reports the
 * click through the callback.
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

class CategoryAdapter(
    categoryList: ArrayList<Category>,
    var selectedPosition: Int,
    val callback: ItemClickCallback,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    val categories: ArrayList<Category> = categoryList

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // Because no two positions share a view type, holders are never recycled between
        // positions, so onCreateViewHolder runs once for each row shown.
        return position
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val title = categories[position].name
        val radioButton = holder.radioButton
        radioButton.text = title
        radioButton.isChecked = position == selectedPosition
        // A new listener is set on every bind and captures this row's position at that moment.
        radioButton.setOnCheckedChangeListener(RadioCheckedListener(this, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.filter_by_category_row, parent, false)
        val holder = CategoryViewHolder(view)
        // The radio button is looked up once per holder and kept in the lateinit field that
        // onBindViewHolder reads.
        holder.radioButton = view.findViewById<RadioButton>(ViewIds.rbCategory)!!
        return holder
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var radioButton: RadioButton
    }
}
