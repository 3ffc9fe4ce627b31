/*
 * Hides the rating card's feedback prompt and shows the rating options and the comment box, then
 * focuses the comment field.
 */
package com.valmerix.activity

import android.view.View

/** "Give feedback" after rating: opens the comment box. */
class RatingFeedbackClickListener(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens while the rating binding is absent.
        val rating = activity.ratingBinding?.layoutRating ?: return
        rating.feedbackLayout.container.visibility = View.GONE
        rating.ratingOptionsLayout.visibility = View.VISIBLE
        rating.commentLayout.visibility = View.VISIBLE
        rating.etComment.requestFocus()
    }
}
