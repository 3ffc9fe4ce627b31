/*
 * Suspend block that refreshes the content screen's subscription state and then sets the bottom
 * bar to match. When either a view-model course id or a base course id exists, it recomputes the
 * active-subscription flag from the user cache; otherwise the flag keeps its earlier value. The
 * bar shows the unlocked layout only when the flag is true, and the unlock layout otherwise,
 * including when the flag is null.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

class SubscriptionVisibilityCoroutine(
    private val activity: ContentDisplayActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(activity.baseCourseID)) {
            var baseCourseID = activity.baseCourseID ?: ""
            // Falls back to the view model's course id when no base course id is set
            if (TextUtils.isEmpty(activity.baseCourseID)) {
                baseCourseID = activity.mContVModel.courseId!!
            }
            val activeSubscriptionOfCourseID = activity.mContVModel.isActiveSubscriptionOfCourseID
            val userCacheManager = activity.mContVModel.userCacheManager!!
            activeSubscriptionOfCourseID.value = CommonUtil.hasActiveSubscription(userCacheManager, baseCourseID)
        }
        if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
            activity.binding.bottomBar.unlockLayout.visibility = View.GONE
            activity.binding.bottomBar.unlockedLayout.visibility = View.VISIBLE
        } else {
            // The upgrade button is only made visible here; the unlocked branch leaves its
            // visibility as it was.
            activity.binding.bottomBar.upgradeButton.visibility = View.VISIBLE
            activity.binding.bottomBar.unlockLayout.visibility = View.VISIBLE
            activity.binding.bottomBar.unlockedLayout.visibility = View.GONE
        }
    }
}
