/*
 * Logs the unlock-all analytics event, then opens the subscription page tagged with the content
 * page unlock source.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class UnlockAnalyticsCoroutine(val activity: ContentDisplayActivity) {

    fun run() {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Unlock_all_infinity_ad", null)
        CommonUtil.openSubscriptionPage(activity, "Content Page Unlock option")
    }
}
