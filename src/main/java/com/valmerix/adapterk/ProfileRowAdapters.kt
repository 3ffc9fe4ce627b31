/*
 * Provides a base adapter whose rows come from item_store_course, plus three subclasses that only
 * supply a holder type and a title. submitList replaces items and redraws every row.
 * onBindViewHolder takes the title and optional image URL from the subclass hooks and loads the
 * image with Picasso. None of the three subclasses here overrides image, so their rows always hide
 * the image.
 */
package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.datamodels.Feed
import com.valmerix.model.OtherUsersTopResultsItem
import com.valmerix.model.UploadedTeachcontent

/**
 * Rows of an image and a title, one per item of the list last submitted; a tap on a row calls
 * onClick with the item and its position. Null items are left out.
 */
abstract class ProfileRowAdapter<T : Any, VH : ProfileRowAdapter.RowHolder>(
    private val onClick: (T, Int) -> Unit
) : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()

    open class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! means a layout without these ids fails with NullPointerException as soon as the
        // holder is created.
        val image: ImageView = view.findViewById<ImageView>(R.id.ivStoreCourseImage)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvStoreCourseTitle)!!
    }

    abstract fun holder(view: View): VH
    abstract fun title(item: T): String?
    open fun image(item: T): String? = null

    fun submitList(list: List<T?>?) {
        // For example, [a, null, b] becomes [a, b], so b is at position 1 and onClick receives
        // indices into the filtered list.
        items = list?.filterNotNull() ?: emptyList()
        // Every row is rebound, with no diffing between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        holder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_course, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.title.text = title(item)
        val url = image(item)
        // Covers both null and empty. Visibility is set both ways on every bind, so a recycled row
        // never keeps the previous row's state.
        if (url.isNullOrEmpty()) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            // The URL is passed to Picasso unchanged.
            Picasso.get().load(url).into(holder.image)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens. NO_POSITION is skipped, and the item
            // comes from the current items list.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onClick(items[at], at)
        }
    }
}

/** Top-scoring tests of a user. */
class CourseTestAdapter(onClick: (OtherUsersTopResultsItem, Int) -> Unit) :
    ProfileRowAdapter<OtherUsersTopResultsItem, CourseTestAdapter.TestItemViewHolder>(onClick) {
    class TestItemViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = TestItemViewHolder(view)
    override fun title(item: OtherUsersTopResultsItem): String? = item.title
}

/** Courses a user rated; a tap opens the course's test list. */
class CourseItemClickAdapter(onClick: (Feed, Int) -> Unit) :
    ProfileRowAdapter<Feed, CourseItemClickAdapter.ItemViewHolder>(onClick) {
    class ItemViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = ItemViewHolder(view)
    override fun title(item: Feed): String? = item.title
}

/** Content a teacher uploaded. */
class TeacherContentClickAdapter(onClick: (UploadedTeachcontent, Int) -> Unit) :
    ProfileRowAdapter<UploadedTeachcontent, TeacherContentClickAdapter.ContentViewHolder>(onClick) {
    class ContentViewHolder(view: View) : RowHolder(view)

    override fun holder(view: View) = ContentViewHolder(view)
    override fun title(item: UploadedTeachcontent): String? = item.title
}
