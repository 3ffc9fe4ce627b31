/*
 * Applies a rating picked on the feedback sheet: it stores the rating in FeedbackManager,
 * highlights the matching face, sets the rating bar, opens the comment box and logs a
 * Feedback_Popup_Rating analytics event with the rating.
 */
package com.valmerix.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.valmerix.databinding.DialogFeedbackNewBinding

/**
 * A rating picked on the feedback sheet: the chosen face is highlighted and the comment box opens.
 */
object FeedbackUtil {
    @JvmStatic
    fun setRating(rating: Int, activity: Activity?, binding: DialogFeedbackNewBinding?) {
        // A missing activity or binding leaves both the sheet and FeedbackManager untouched.
        if (activity == null || binding == null) return
        // FeedbackManager is initialised with the activity before its rating and analytics are
        // used.
        FeedbackManager.init(activity)
        FeedbackManager.rating = rating.toLong()
        val faces = arrayOf(binding.ratingImage1, binding.ratingImage2, binding.ratingImage3, binding.ratingImage4, binding.ratingImage5)
        // Face i stands for rating i + 1, so rating 3 shows face index 2 at full opacity and dims
        // the other four to 0.4; a rating outside 1..5 dims all five.
        faces.forEachIndexed { i, face -> face.alpha = if (i == rating - 1) 1f else 0.4f }
        binding.ratingBar.rating = rating.toFloat()
        binding.commentLayout.visibility = View.VISIBLE
        // Submit is enabled only when the comment already holds non-blank text, so a comment of
        // only spaces keeps it off.
        binding.submitText.isEnabled = binding.comment.text.toString().trim().isNotEmpty()
        val params = Bundle()
        params.putInt("rating", rating)
        FeedbackManager.firebaseAnalytics.logEvent("Feedback_Popup_Rating", params)
    }

    @JvmStatic
    fun handleFeedback(rating: Int, activity: Activity?, binding: DialogFeedbackNewBinding?) = setRating(rating, activity, binding)
}
