/*
 * Shows Course records in the shared search-result row, each with a title, category and image, and
 * reports taps through an ItemClickCallback. The secondary constructor accepts an
 * ItemClickListener instead and wraps it in a callback lambda.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.ItemClickListener
import com.valmerix.datamodels.Course

/** The user's enrolled courses shown with search results; source names the screen for analytics. */
class EnrolledCourseAdapter(
    val activity: Activity?,
    val source: String,
    val courses: ArrayList<Course>?,
    val callback: ItemClickCallback
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    constructor(activity: Activity?, source: String, courses: ArrayList<Course>?, listener: ItemClickListener) :
        this(activity, source, courses, ItemClickCallback { position, view -> listener.onItemClick(position, view) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        val course = courses!![position]
        // A null title falls back to the course name; the position is read at tap time, so it
        // follows the row after inserts or removals.
        holder.bind(course.title ?: course.name, course.categoryName, course.image) { v ->
            callback.onItemClick(holder.bindingAdapterPosition, v)
        }
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder is never reached with a null courses.
     */
    override fun getItemCount() = courses?.size ?: 0
}
