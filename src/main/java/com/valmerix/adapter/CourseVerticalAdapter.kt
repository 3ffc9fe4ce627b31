/*
 * Lists courses vertically, each as a card showing an image and a title. The row count starts at
 * the full list size and can be changed through visibleItemCount. A constructor flag enables or
 * disables every card, and each card click goes to AttemptEasyOrAdapterClickListener with this
 * adapter, the row position and mode 1.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ui.AttemptEasyOrAdapterClickListener
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CommonUtil

class CourseVerticalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Initialised from courses.size in the constructor and returned unchanged by getItemCount.
     */
    private var itemCount = 0
    /** How many courses show; a caller widens it to the whole list for "view more". */
    var visibleItemCount: Int
        get() = itemCount
        set(value) { itemCount = value }
    /**
     * Declared nullable, but the constructor reads its size with !!, so passing null throws
     * NullPointerException there.
     */
    private val courses: ArrayList<Course>?
    private val contnxt: Context
    private val clickable: Boolean
    /**
     * Exposed for the card's click listener, which receives this adapter.
     */
    val itemClickListener: ItemClickCallback?

    constructor(
        context: Context,
        clickable: Boolean,
        courses: ArrayList<Course>?,
        itemClickListener: ItemClickCallback?
    ) {
        contnxt = context
        this.clickable = clickable
        this.courses = courses
        this.itemClickListener = itemClickListener
        itemCount = courses!!.size
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mView =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_view_course_vertical, parent, false)
        val viewHolder = CourseViewHolder(mView)
        viewHolder.titleView = mView.findViewById<TextView>(ViewIds.tvContentTitle)
        viewHolder.cardView = mView.findViewById<CardView>(ViewIds.mCardView)
        viewHolder.imageView = mView.findViewById<ImageView>(ViewIds.ivCourseImage)
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val listHolder = holder as CourseViewHolder
        // With an empty list the holder is left unbound; this only happens when visibleItemCount
        // was raised above 0.
        if (courses != null && courses.isEmpty()) {
            return
        }
        val `object` = courses!![position]
        // A disabled card doesn't dispatch clicks, so the listener set below fires only when
        // clickable is true.
        if (clickable) {
            listHolder.cardView!!.isClickable = true
            listHolder.cardView!!.isEnabled = true
        } else {
            listHolder.cardView!!.isClickable = false
            listHolder.cardView!!.isEnabled = false
        }
        // The same URL is passed as both the primary and the backup image.
        val url = `object`.getImageUrl()
        val backupCImgUrl = `object`.getImageUrl()
        val postFix = "c"
        CommonUtil.loadImage(
            contnxt, listHolder.imageView, url, backupCImgUrl, postFix, true
        )
        // The listener keeps the position from bind time, not the holder's current position.
        listHolder.cardView!!.setOnClickListener(AttemptEasyOrAdapterClickListener(this, position, 1))
        val title = `object`.getTitle()
        listHolder.titleView!!.text = title
    }

    inner class CourseViewHolder(view: View?) : RecyclerView.ViewHolder(
        view!!
    ) {
        var titleView: TextView? = null
        var cardView: CardView? = null
        var imageView: ImageView? = null
    }
}
