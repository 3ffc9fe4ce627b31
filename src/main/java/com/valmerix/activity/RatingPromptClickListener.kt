package com.valmerix.activity

import android.view.View

/** "Later" on the Play Store prompt: hides the prompt. */
class RatingPromptClickListener(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Later", null)
        activity.ratingBinding?.layoutRating?.playStoreRatingLayout?.container?.visibility = View.GONE
    }
}
