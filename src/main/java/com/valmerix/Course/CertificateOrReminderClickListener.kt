/*
 * Handles the two buttons of a course bottom sheet, chosen by the action code. Code 0 logs an
 * analytics event, builds request parameters from the course token and course id, starts a
 * certificate download on a background coroutine and dismisses the sheet. Any other code turns off
 * the course reminder: it drops the course id from the stored scheduled-course collection, shows a
 * custom toast, cancels the matching alarm and then cancels the sheet.
 */
package com.valmerix.Course

import kotlinx.coroutines.launch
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

class CertificateOrReminderClickListener(
    val activity: CourseActivity,
    val bottomSheetDialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val mFirebaseAnalytics = activity.viewModel.firebaseAnalytics
                mFirebaseAnalytics.logEvent("CourseScr_DwnldCertDialog_Click", null)
                val builder = CommonParams.Builder()
                builder.add("API_KEY_PLACEHOLDER", "apiKey")
                builder.add(activity.viewModel.courseMeta?.getToken(), "token")
                val params = androidx.compose.foundation.V.addParamAndBuild(builder, "CourseId", activity.viewModel.currentCourseId, builder)
                // Starts the certificate download in a background coroutine
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(
                    block = CertificateDownloadCoroutine(activity, params, null)
                )
                // launch returns at once, so the sheet closes while the download is still running.
                bottomSheetDialog.dismiss()
            }
            else -> {
                val myAlarmManager = activity.getSystemService("alarm") as AlarmManager
                val intent = Intent(activity, MyNotificationPublisher::class.java)
                // PendingIntents match on request code and intent, so using the course id as the
                // request code selects this course's alarm for the cancel below; a non-numeric id
                // makes parseInt throw.
                val broadcast = PendingIntent.getBroadcast(
                    activity,
                    Integer.parseInt(activity.viewModel.currentCourseId),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val scheduledIds = activity.getScheduledCourses()
                // The updated collection is then written back as JSON under course_scheduled_id.
                scheduledIds.remove(Integer.parseInt(activity.viewModel.currentCourseId))

                val sharedPreferences = activity.viewModel.defaultPreferences
                val ed = sharedPreferences.edit()
                val courErase = Gson().toJson(scheduledIds)
                // commit writes synchronously and returns whether it succeeded; that result is not
                // checked.
                ed.putString("course_scheduled_id", courErase).commit()
                val binding = ReminderToastBinding.inflate(activity.getLayoutInflater())
                val toast = Toast(activity)
                // Spans the full width at the top of the screen, offset 80 pixels down.
                toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 80)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.setView(binding.rootLayout as LinearLayout)
                toast.show()
                myAlarmManager.cancel(broadcast)
                bottomSheetDialog.cancel()
            }
        }
    }
}
