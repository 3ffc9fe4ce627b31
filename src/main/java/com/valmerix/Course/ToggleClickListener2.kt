package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.DateUtils
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; type picks the action and how target and extra are read:
 * 2 refer a friend from the learn-and-earn sheet, 3 share a gift, 6 delete a study group,
 * 9 show all or five of the five-star courses on a profile.
 */
class ToggleClickListener2(val type: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            2, 3 -> {
                val activity = target as Activity
                (extra as Dialog).dismiss()
                DateUtils.share(0, activity, FirebaseAnalytics.getInstance(activity), "")
            }
            6 -> {
                (extra as Dialog).dismiss()
                (target as GroupDetailActivity).deleteGroup()
            }
            else -> {
                val showAll = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                val items = activity.rated5Items ?: return
                if (showAll.element) {
                    activity.courseItemAdapter.submitList(items)
                    activity.binding.tvVIewMoreRated5Star.setText(R.string.view_less)
                } else {
                    activity.courseItemAdapter.submitList(items.take(5))
                    activity.binding.tvVIewMoreRated5Star.setText(R.string.view_more)
                }
                showAll.element = !showAll.element
            }
        }
    }
}
