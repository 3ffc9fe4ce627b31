/*
 * Renders Course titles and images in store course tiles and passes taps to itemCallback with the
 * row's current position. Only the first visibleItemCount courses are listed, and that count
 * starts at the full list size.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course

/** The courses a user is enrolled in; only the first visibleItemCount rows show. */
class EnrolledCoursesAdapter(
    val context: Context,
    val courses: List<Course>,
    val itemCallback: ItemClickCallback
) : RecyclerView.Adapter<EnrolledCoursesAdapter.ViewHolder>() {
    var visibleItemCount = courses.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is built, not later
         * at bind time.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.ivStoreCourseImage)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvStoreCourseTitle)!!
    }

    /**
     * With 6 courses and visibleItemCount 3, rows 0 to 2 show; a count above 6 still yields 6.
     */
    override fun getItemCount() = minOf(visibleItemCount, courses.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_course, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val course = courses[position]
        holder.title.text = course.title
        if (!course.image.isNullOrEmpty()) Picasso.get().load(course.image).into(holder.image)
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, and the tap
            // is dropped rather than sent with -1.
            if (at != RecyclerView.NO_POSITION) itemCallback.onItemClick(at, view)
        }
    }
}
