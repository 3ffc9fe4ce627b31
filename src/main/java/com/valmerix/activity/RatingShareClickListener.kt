/*
 * Logs the share tap, then shares the cached deep link or, when none is cached yet, asks the
 * activity to fetch one.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View

/** "Share" after a good rating: shares the document's link. */
class RatingShareClickListener(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_after_rating_click", null)
        // A null link counts as empty for TextUtils.isEmpty, so it also leads to the fetch.
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) activity.apiCallForDeepLink(0, 12, 1)
        else activity.shareContent(0, activity.mContVModel.deepLinkCal!!)
    }
}
