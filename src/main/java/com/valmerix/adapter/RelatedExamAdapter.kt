/*
 * Binds each exam's category name to the shared search-result row with no subtitle or image, and
 * reports taps to callback.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.RelatedExam

/** Exams related to a search; shows the first visibleCount of examList. */
class RelatedExamAdapter(
    val activity: Activity,
    var examList: ArrayList<RelatedExam>,
    val callback: ItemClickCallback
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    /**
     * A negative value shows the whole list; otherwise the list is capped, e.g. 3 with 5 exams
     * shows 3, and 10 with 5 shows all 5.
     */
    var visibleCount = -1
    var isFromSearch = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        val exam = examList[position]
        // The position handed to callback is read at tap time, not at bind time.
        holder.bind(exam.categoryName, null, null) { v ->
            callback.onItemClick(holder.bindingAdapterPosition, v)
        }
    }

    override fun getItemCount() = if (visibleCount < 0) examList.size else minOf(visibleCount, examList.size)
}
