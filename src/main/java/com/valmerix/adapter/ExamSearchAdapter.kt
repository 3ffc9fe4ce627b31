/*
 * Shows exam search results, one row per exam, with its name and image. The row binding is built
 * by hand, with the root ConstraintLayout standing in as both root and cardView, and the exam name
 * goes into the binding's questionsLeftView slot. Images load through Picasso without a fade. Row
 * clicks go through ClickDispatchListener in mode 0, which casts this adapter back and calls
 * clickListener.onItemClick with the position and the root layout.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.MultiLayoutBinding
import com.valmerix.model.ExamSearchModel
import com.squareup.picasso.Picasso

/**
 * exams is a var read live by getItemCount, so replacing the list needs a notify call from the
 * caller.
 */
class ExamSearchAdapter(
    var exams: ArrayList<ExamSearchModel>,
    val clickListener: ItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ExamSearchViewHolder(val binding: MultiLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = exams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamSearchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.exam_search_row, parent, false)
        // The cast requires the row layout's root to be a ConstraintLayout.
        val layout = view as ConstraintLayout

        // missingId tracks the last ID looked up, so the exception below names the first view that
        // was not found.
        var missingId = ViewIds.ivCategoryImage
        val image = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (image != null) {
            missingId = ViewIds.tvCategoryName
            val text = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (text != null) {
                // The root layout doubles as the clickable row
                val binding = MultiLayoutBinding(
                    layout,
                    layout,
                    image,
                    text,
                    2
                )

                return ExamSearchViewHolder(binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ExamSearchViewHolder
        // The position argument is used both for the model and for the click listener.
        val model = exams[position]
        val b = vh.binding

        (b.questionsLeftView as TextView).text = model.getExamName()

        Picasso.get()
            .load(model.getImageUrl())
            .noFade()
            .into(b.imageView as ImageView, null)
        // Click on the whole row
        val clickDispatchListener =
            ClickDispatchListener(
                this,
                vh,
                position,
                0
            )
        ((b.cardView) as ConstraintLayout).setOnClickListener(clickDispatchListener)
    }
}
