/*
 * Responds to a choice in the document screen's rating radio group. Poor stores rating 1 and
 * average stores rating 3, and both open the comment box. Excellent stores rating 5, then shows
 * either a Play Store prompt or a share-and-feedback card based on the stored rating_count, and
 * calls the rating API. Selections with any other id do nothing.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.valmerix.StringRes
import com.valmerix.ViewIds

class RatingCheckedChangeListener(private val activity: DocViewerActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        val binding = activity.ratingBinding
        if (checkedId == ViewIds.rbPoor) {
            activity.mContVModel.setContentRating(1)
            // Poor and average hide the rating header, show the comment box and move focus to the
            // comment field. Neither calls the rating API here.
            binding?.layoutRating!!.ratingHeader?.visibility = View.GONE
            binding?.layoutRating!!.commentLayout?.visibility = View.VISIBLE

            binding?.layoutRating!!.etComment?.requestFocus()
        } else if (checkedId == ViewIds.rbAverage) {
            activity.mContVModel.setContentRating(3)
            binding?.layoutRating!!.ratingHeader?.visibility = View.GONE
            binding?.layoutRating!!.commentLayout?.visibility = View.VISIBLE
            binding?.layoutRating!!.etComment?.requestFocus()
        } else if (checkedId == ViewIds.rbExcellent) {
            try {
                // The whole excellent path is wrapped in a try, so any failure is printed and the
                // remaining steps are skipped.
                binding?.layoutRating!!.commentLayout.visibility = View.GONE
                activity.mContVModel.setContentRating(5)
                // rating_count defaults to 0. Values 0, 1 and 2 show the Play Store prompt, and 3
                // or more show the share card.
                val ratingCount = activity.mContVModel.defaultPreferences.getInt("rating_count", 0)
                if (ratingCount<3) {
                    binding?.layoutRating!!.ratingOptionsLayout.visibility = View.GONE
                    binding?.layoutRating!!.playStoreRatingLayout.container.visibility = View.VISIBLE
                    // The prompt's positive button uses DocViewerClickHandler with code 3, and its
                    // negative button uses RatingPromptClickListener with code 1.
                    binding?.layoutRating!!.playStoreRatingLayout.tvPositive?.setOnClickListener(DocViewerClickHandler(activity,3))
                    binding?.layoutRating!!.playStoreRatingLayout.tvNegative?.setOnClickListener(RatingPromptClickListener(activity, 1))
                    activity.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", Bundle().apply {
                        putString("Screen_Name","Document Screen")
                    })
                }
                else {
                    binding?.layoutRating!!.ratingOptionsLayout.visibility = View.GONE

                    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_after_rating", null)
                    // The share card's main button uses the share listener and its secondary
                    // button uses the feedback listener. Its action label is set to the share
                    // string.
                    binding?.layoutRating!!.feedbackLayout.tvAction?.setOnClickListener(RatingShareClickListener(activity, 1))
                    binding?.layoutRating!!.feedbackLayout.tvSecondary?.setOnClickListener(RatingFeedbackClickListener(activity, 1))
                    binding?.layoutRating!!.feedbackLayout.container.visibility = View.VISIBLE
                    binding?.layoutRating!!.feedbackLayout.tvAction.text = activity.getString(StringRes.share)
                    binding?.layoutRating!!.feedbackLayout.tvTitle.text = activity.getString(StringRes.thank_you_for_valuable_feedback)
                    binding?.layoutRating!!.feedbackLayout.tvSubtitle.visibility = View.VISIBLE
                }
                // Runs for both excellent outcomes, passing the comment field along with an empty
                // string and false.
                activity.apiCallForRating(binding?.layoutRating!!.etComment,"",false)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
