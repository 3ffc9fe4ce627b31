/*
 * Shows search-result tests as SearchResultRowHolder rows with a title and a detail line, and
 * passes each tap to an ItemClickCallback. The second constructor wraps an ItemClickListener into
 * that callback.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.ItemClickListener
import com.valmerix.datamodels.Test

/** Tests found by a search: name and course; a tap goes to callback with the row's position. */
class SearchTestAdapter(
    val activity: Activity?,
    val tests: ArrayList<Test>?,
    val callback: ItemClickCallback
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    constructor(activity: Activity?, tests: ArrayList<Test>?, listener: ItemClickListener) :
        this(activity, tests, ItemClickCallback { position, view -> listener.onItemClick(position, view) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        // tests!! holds here because getItemCount reports 0 when tests is null, so no row is ever
        // bound then.
        val test = tests!![position]
        // The title falls back from testName to quizName to title, skipping only nulls; an empty
        // name is kept as it is.
        val name = test.testName ?: test.quizName ?: test.title
        // For example, course Biology with 12 questions gives "Biology · 12 questions". A count of
        // 0 drops that part, and with no course as well the detail line is empty.
        val details = listOfNotNull(test.courseName, if (test.questionCount > 0) "${test.questionCount} questions" else null)
        // The position is read at tap time, not bind time, so a row that moved after binding
        // reports where it is now.
        holder.bind(name, details.joinToString(" · "), null) { v ->
            callback.onItemClick(holder.bindingAdapterPosition, v)
        }
    }

    override fun getItemCount() = tests?.size ?: 0
}
