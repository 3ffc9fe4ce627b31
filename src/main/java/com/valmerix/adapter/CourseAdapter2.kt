/*
 * Shows each course in a SearchResultRowHolder with its title, or its name when the title is null,
 * plus its category and image. A tap sends the holder's binding position, read at click time, to
 * the IntConsumer. activity and source are only stored.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Course
import java.util.function.IntConsumer

/** A list of courses (enrolled or recommended); source names the screen; a tap reports the position. */
class CourseAdapter2(
    val activity: Activity?,
    val source: String,
    val courses: ArrayList<Course>?,
    val callback: IntConsumer
) : RecyclerView.Adapter<SearchResultRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultRowHolder.create(parent)

    override fun onBindViewHolder(holder: SearchResultRowHolder, position: Int) {
        // A null list makes getItemCount 0, so this line is never reached then.
        val course = courses!![position]
        holder.bind(course.title ?: course.name, course.categoryName, course.image) {
            callback.accept(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = courses?.size ?: 0
}
