/*
 * Reacts to the rating radio group in the course feedback sheet by storing a rating on
 * CourseActivity and changing the sheet. Excellent sets 5, submits at once with an empty comment
 * and closes the sheet. Average (3) and poor (1) hide the radio group and show the comment box,
 * and FeedbackClickListener later reads activity.rating with the typed comment.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingCheckedListener(
    private val activity: CourseActivity,
    private val feedbackBinding: FeedbackDialogBinding,
    private val bottomSheet: BottomSheetDialog
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Logged on every change, before the checked id is examined.
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_rating_block_click", null)

        if (i == R.id.rbExcellent) {
            activity.rating = 5.0f
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Course Screen")
            activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
            // A missing key reads as 0.
            val ratingCount = activity.preferences!!.getInt("rating_count", 0)

            val binding = feedbackBinding.rating as com.valmerix.databinding.RatingDialogBinding
            // The rating view is only made visible while rating_count is 0 or 1.
            if (ratingCount < 2) {
                binding.rootView.visibility = View.VISIBLE
            }

            // Both listeners are attached even when the view stays hidden.
            binding.secondaryView.setOnClickListener(RateDialogClickListener(activity, bottomSheet, 1))
            binding.primaryView.setOnClickListener(ActionClickListener3(1, activity, bottomSheet))

            // The rating is submitted with an empty comment, and the sheet is closed right after.
            activity.submitFeedback("", activity.rating)
            bottomSheet.dismiss()
        }

        if (i == R.id.rbAverage) {
            activity.rating = 3.0f
            feedbackBinding.rgRating.visibility = View.GONE
            feedbackBinding.tvFeedbackTitle.text = activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.llComment.visibility = View.VISIBLE
        }

        if (i == R.id.rbPoor) {
            activity.rating = 1.0f
            feedbackBinding.tvFeedbackTitle.text = activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.rgRating.visibility = View.GONE
            feedbackBinding.llComment.visibility = View.VISIBLE
        }
    }
}
