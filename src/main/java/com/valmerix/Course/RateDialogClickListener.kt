/*
 * Handles the two buttons of a rating bottom sheet for CourseActivity. Code 0 opens the course
 * options screen with the course ids, filter tag, source type and subscription flag, then
 * dismisses the sheet. Any other code records a "no" rating choice for the user, logs a dismiss
 * event tagged with the screen name, and then dismisses.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog

class RateDialogClickListener(
    val activity: CourseActivity,
    val bottomSheetDialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A missing filter tag or course id value becomes "0", and an unknown subscription
                // state counts as subscribed.
                CourseNavigator.openCourseOptions(
                    activity.activity,
                    activity.viewModel.currentCourseId,
                    activity.viewModel.filterTag ?: "0",
                    activity.viewModel.currentCourseIdValue ?: "0",
                    activity.sourceType,
                    activity.viewModel.isSubscribed.value ?: true
                )
                bottomSheetDialog.dismiss()
            }
            else -> {
                // userCacheManager must be set, or !! throws before anything is recorded.
                CommonUtil.saveRatingAction(activity.activity, activity.userCacheManager!!.getUserId(), "PlayStore_Rate_No", 1)
                val params = Bundle()
                params.putString("Screen_Name", "Quiz Result Screen")
                activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Dismiss", params)
                bottomSheetDialog.dismiss()
            }
        }
    }
}
