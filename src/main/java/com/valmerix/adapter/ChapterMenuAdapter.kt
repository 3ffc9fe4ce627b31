/*
 * Builds each row as a plain TextView in code and labels it with the chapter name and the size of
 * that chapter's test list from the map. The bold row is whatever selectedIndex holds. A tap only
 * reports the position to callback and does not change selectedIndex, so the caller must set it
 * and rebind to move the bold.
 */
package com.valmerix.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Test

/**
 * The chapter menu of the tests list: one row per chapter with its test count; the selected
 * chapter is bold. A tap hands the chapter's position to callback.
 */
class ChapterMenuAdapter(
    private val chapterTestsMap: HashMap<String, ArrayList<Test>>,
    private val chapterNames: ArrayList<String>,
    private val context: Context,
    var selectedIndex: Int,
    private val callback: ItemClickCallback
) : RecyclerView.Adapter<ChapterMenuAdapter.ChapterHolder>() {

    override fun getItemCount(): Int = chapterNames.size

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
        val row = TextView(context)
        row.setPadding(40, 28, 40, 28)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ChapterHolder(row)
    }

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val name = chapterNames[position]
        // A name absent from the map counts as 0 tests: "Algebra" with 3 tests reads "Algebra
        // (3)", and without an entry it reads "Algebra (0)".
        val count = chapterTestsMap[name]?.size ?: 0
        holder.text.text = "$name ($count)"
        holder.text.setTypeface(null, if (position == selectedIndex) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener { callback.onItemClick(holder.adapterPosition, it) }
    }

    class ChapterHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
