package com.valmerix.util

import android.app.Activity
import com.valmerix.databinding.DialogFeedbackNewBinding

/**
 * A rating picked on the feedback sheet of a course screen.
 */
object FeedbackDialogUtil {
    @JvmStatic
    fun onRatingSelected(rating: Int, activity: Activity?, binding: DialogFeedbackNewBinding?) =
        FeedbackUtil.setRating(rating, activity, binding)
}
