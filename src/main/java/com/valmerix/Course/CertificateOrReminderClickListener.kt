package com.valmerix.Course

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.valmerix.databinding.ReminderToastBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.service.MyNotificationPublisher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Handles the course bottom sheet buttons. Action 0 starts the certificate download, and any other
 * value removes this course's scheduled reminder.
 */
class CertificateOrReminderClickListener(
    val activity: CourseActivity,
    val bottomSheetDialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val mFirebaseAnalytics = activity.getViewModel().getFirebaseAnalytics()
                mFirebaseAnalytics.logEvent("CourseScr_DwnldCertDialog_Click", null)
                val builder = CommonParams.Builder()
                builder.add("API_KEY_PLACEHOLDER", "apiKey")
                builder.add(activity.getViewModel().userData?.getToken(), "token")
                val params = androidx.compose.foundation.V.f(builder, "CourseId", activity.getViewModel().courseId, builder)
                // Starts the certificate download in a background coroutine
                kotlinx.coroutines.f.h(
                    kotlinx.coroutines.H.a(kotlinx.coroutines.W.a),
                    null,
                    null,
                    CertificateDownloadCoroutine(activity, params, null),
                    3
                )
                // The download has already been started, so dismissing the sheet does not stop it.
                bottomSheetDialog.dismiss()
            }
            else -> {
                val myAlarmManager = activity.getSystemService("alarm") as AlarmManager
                val intent = Intent(activity, MyNotificationPublisher::class.java)
                // AlarmManager.cancel only removes alarms whose PendingIntent equals this one, so
                // the request code must be the course id parsed as an integer. A non-numeric
                // course id throws NumberFormatException here.
                val broadcast = PendingIntent.getBroadcast(
                    activity,
                    Integer.parseInt(activity.getViewModel().courseId),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val scheduledIds = activity.getScheduledCourses()
                // Removing an id that is not in the collection leaves it unchanged.
                scheduledIds.remove(Integer.parseInt(activity.getViewModel().courseId))

                val sharedPreferences = activity.getViewModel().getDefaultPreferences()
                val ed = sharedPreferences.edit()
                val courErase = Gson().toJson(scheduledIds)
                // commit() writes synchronously, so the updated JSON list is stored before the
                // alarm is cancelled.
                ed.putString("course_scheduled_id", courErase).commit()
                val binding = ReminderToastBinding.inflate(activity.getLayoutInflater())
                val toast = Toast(activity)
                // The toast sits at the top, spans the full width and is offset 80 px down.
                toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 80)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.setView(binding.rootLayout as LinearLayout)
                toast.show()
                myAlarmManager.cancel(broadcast)
                // cancel() also runs any cancel listener on the dialog before dismissing it,
                // unlike dismiss().
                bottomSheetDialog.cancel()
            }
        }
    }
}
