/*
 * Handles three viewer clicks by variant. Variant 0 closes the activity, 1 runs the WhatsApp share
 * flow, and any other value triggers the rating binding's option view.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil

class DocViewerMenuClickListener(private val activity: DocViewerActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                activity.finish()
                return
            }
            1 -> {
                activity.alertDialog.dismiss()
                CommonUtil.trackEvent(activity, "Content Screen WhatsApp Share")
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_whatsapp", null as Bundle?)
                // With no cached deep link, one is requested with first argument 1. A cached link
                // goes straight to shareContent with 0.
                if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
                    activity.apiCallForDeepLink(1, 12, 1)
                    return
                } else {
                    activity.shareContent(0, activity.mContVModel.deepLinkCal!!)
                    return
                }
            }
            else -> {
                // callOnClick runs the view's click listener directly. The safe calls skip it when
                // the binding or the view is null.
                activity.ratingBinding?.optionView?.callOnClick()
                return
            }
        }
    }
}
