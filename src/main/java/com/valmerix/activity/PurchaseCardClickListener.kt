/*
 * Dispatches a click by the type code given at construction. b is cast to the owner that branch
 * needs, so a mismatched pair throws ClassCastException. Any type other than 2, 4, 5 or 8 does
 * nothing.
 */
package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.fragment.TestFragment
import com.valmerix.service.MyNotificationPublisher

/**
 * One listener shared by several screens; type picks the branch and b is cast to what that branch
 * expects.
 */
class PurchaseCardClickListener(private val b: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            2 -> {
                // Study reminder dialog: "Disable" cancels the daily practice reminder.
                val activity = (b as HomeActivity.DialogAction).outer
                val intent = Intent(activity, MyNotificationPublisher::class.java)
                // Built with the shared reminder request code and the same publisher target, so
                // this PendingIntent matches the reminder's and AlarmManager.cancel can remove
                // that alarm.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity, SetReminderClickListener.STUDY_REMINDER_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                (activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.cancel(pendingIntent)
                // Clearing the flag and the stored time keeps preferences consistent with the
                // cancelled alarm.
                activity.prefs.edit().putBoolean("study_reminder_alarm_set", false)
                    .remove("study_reminder_alarm_time").apply()
                activity.firebaseAnalytics.logEvent("sb_Study_Reminder_disable", null)
                activity.alertDialog?.dismiss()
                Toast.makeText(activity, "Study reminder turned off", Toast.LENGTH_SHORT).show()
            }

            4 -> {
                // Call-back confirmed: "Okay" closes the dialog and the screen.
                val activity = b as ScheduleCallBackActivity
                activity.alertDialog?.dismiss()
                activity.finish()
            }

            // This branch only logs the event and changes no view.
            5 -> (b as FlashCardAdapter).firebaseAnalytics.logEvent("FlashCard_answer_view", null)

            8 -> {
                val tf = b as TestFragment
                // Not-attempted works as a toggle, like the attempted filter beside it.
                if (!tf.binding.tvNotAttempted.isSelected) {
                    // Selecting not-attempted deselects attempted, so at most one of the two
                    // filters is on.
                    tf.binding.tvNotAttempted.isSelected = true
                    tf.binding.tvAttempted.isSelected = false
                    tf.analytics.logEvent("SubCourse_test_fltr_unatmpt_click", null)
                    tf.contentAdapter.filter.filter("0")
                } else {
                    // Tapping the selected filter again clears both filters, restores the full
                    // contentItems list and hides the no-data view the filter may have shown.
                    tf.binding.tvAttempted.isSelected = false
                    tf.binding.tvNotAttempted.isSelected = false
                    tf.contentAdapter.setItems(tf.contentItems)
                    tf.binding.rvCourseContents.visibility = View.VISIBLE
                    tf.binding.nodataView.llNoData.visibility = View.GONE
                }
            }
        }
    }
}
