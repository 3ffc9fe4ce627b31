/*
 * Lists weak topics as cards showing the title and how many questions remain to re-attempt, with
 * practice and learn buttons that pass the topic to the two callbacks. Submitted lists are diffed
 * by id for identity and by equals for content. onCreateViewHolder confirms the required child
 * views exist, in a fixed order, before building the binding, and throws naming the first one that
 * is missing.
 */
package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.GiftActivationDialogBinding
import com.valmerix.datamodels.LearnFragmentData
import com.valmerix.util.CommonUtil
import com.valmerix.viewholderk.WeakTopicViewHolder

class WeakTopicAdapter(
    val onPracticeClicked: (LearnFragmentData.CategoryItem) -> Unit,
    val onLearnClicked: (LearnFragmentData.CategoryItem) -> Unit
) : ListAdapter<LearnFragmentData.CategoryItem, WeakTopicViewHolder>(DIFF_CALLBACK) {
    class WeakTopicDiffCallback : DiffUtil.ItemCallback<LearnFragmentData.CategoryItem>() {
        override fun areItemsTheSame(
            oldItem: LearnFragmentData.CategoryItem,
            newItem: LearnFragmentData.CategoryItem
        ): Boolean {
            // Topics match by id, so a changed count on the same topic rebinds the row in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LearnFragmentData.CategoryItem,
            newItem: LearnFragmentData.CategoryItem
        ): Boolean {
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeakTopicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_view_weak_topic_new2, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = ViewIds.llViewAll
        // missingId is set before each lookup so the error names the first absent view; llViewAll,
        // mCardView and tvViewAll are only checked, not kept.
        if ((ViewBindings.findChildViewById<LinearLayout>(view, missingId)) != null) {
            missingId = ViewIds.mCardView
            if ((ViewBindings.findChildViewById<CardView>(view, missingId)) != null) {
                missingId = ViewIds.tvLearn
                val tvLearn = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvLearn != null) {
                    missingId = ViewIds.tvPractice
                    val tvPractice = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvPractice != null) {
                        missingId = ViewIds.tvSubTitle
                        val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvSubTitle != null) {
                            missingId = ViewIds.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvTitle != null) {
                                missingId = ViewIds.tvViewAll
                                if ((ViewBindings.findChildViewById<TextView>(view, missingId)) != null) {
                                    // The binding gets the RelativeLayout root, whose cast throws
                                    // for any other root type, the four text views and a fixed 3.
                                    return WeakTopicViewHolder(
                                        GiftActivationDialogBinding(
                                            view as RelativeLayout,
                                            tvLearn,
                                            tvPractice,
                                            tvSubTitle,
                                            tvTitle,
                                            3
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: WeakTopicViewHolder, position: Int) {
        val weakTopic: LearnFragmentData.CategoryItem = getItem(position)
        // Callbacks are copied to locals and captured together with weakTopic; both listeners are
        // replaced on every bind, so a recycled row reports its current topic.
        val onPracticeClicked: (LearnFragmentData.CategoryItem) -> Unit =
            this.onPracticeClicked

        val onLearnClicked: (LearnFragmentData.CategoryItem) -> Unit =
            this.onLearnClicked

        val correct: Int = weakTopic.correct
        val inCorrect: Int = weakTopic.inCorrect
        val unAttempted: Int = weakTopic.unAttempted
        // Only unattempted and incorrect questions count toward re-attempting, e.g. 4 unattempted
        // and 6 incorrect gives "Re-attempt 10 questions".
        val totalQ: Int = unAttempted + inCorrect
        (holder.binding.etCouponCode as TextView).setText(weakTopic.title)
        // The built string goes through CommonUtil.fromHtml before it is set on the view.
        val text = "Re-attempt $totalQ questions"
        (holder.binding.confirmCpCode as TextView).text = CommonUtil.fromHtml(text)
        (holder.binding.cancelDgTv as TextView).setOnClickListener{
            onPracticeClicked(weakTopic)
        }

        // Set up listener for learn click
        (holder.binding.imageView12 as TextView).setOnClickListener {
            onLearnClicked(weakTopic)
        }
    }

    companion object {
        /**
         * One callback instance is shared by every adapter instance.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LearnFragmentData.CategoryItem> =
            WeakTopicDiffCallback()
    }
}
