/*
 * Marks the current course as a completed chapter once progress reaches 100, then schedules an
 * immediate broadcast that posts a congratulation notification. The object serves as an (Int?) ->
 * Unit callback holding a SubCourseActivity. Each qualifying call reloads the completed list from
 * default preferences as JSON, appends the course id and writes the list back. It then wraps a
 * HomeActivity intent inside a MyNotificationPublisher broadcast, wraps that in a PendingIntent
 * and hands it to AlarmManager.
 */
package com.valmerix.Course

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.valmerix.activity.HomeActivity
import com.valmerix.service.MyNotificationPublisher
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Random

class ChapterCompleteNotifier(
    private val activity: SubCourseActivity,
    private val listType: Type
) : Function1<Int?, Unit> {

    override fun invoke(progress: Int?) {
        // Only an exact 100 qualifies, so null or any other value does nothing; completedChapters
        // must already be non-null here or the !! throws.
        if (progress == 100 && !activity.completedChapters!!.contains(activity.viewModel.currentCourseId)) {
            val gson = Gson()
            val returnString = activity.viewModel.defaultPreferences.getString("uniqueCompleteChapters", null)
            if (returnString != null) {
                // The stored list replaces the in-memory one so that ids saved earlier are kept
                // before appending; if the key is absent, the in-memory list is kept.
                activity.completedChapters = gson.fromJson(returnString, listType)
            }
            activity.completedChapters!!.add(activity.viewModel.currentCourseId.toString())
            val json = Gson().toJson(activity.completedChapters)
            activity.viewModel.defaultPreferences.edit().putString("uniqueCompleteChapters", json).apply()

            val text1 = "${activity.viewModel.courseTitle} done and dusted, tap to study the next one!"
            // Random request code from 1 to 10000; with FLAG_UPDATE_CURRENT, a PendingIntent
            // matching an existing request code and intent has its extras replaced.
            val notificationId = Random().nextInt(10000) + 1

            val bundle = Bundle()
            val intent = Intent(activity, HomeActivity::class.java).apply {
                putExtras(bundle)
            }
            val broadcastIntent = Intent(activity, MyNotificationPublisher::class.java).apply {
                putExtra("intent", intent)
                putExtra("title", "Kudos on completing a full chapter!👏")
                putExtra("text", text1)
                putExtra("notification_id", 487)
                putExtra("offlineNotificationTypeID", "10098")
                putExtra("offlineNotificationName", "Notif_1Chapter_Complete")
            }
            val pendingIntent = PendingIntent.getBroadcast(activity, notificationId, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val calendar = Calendar.getInstance()
            // The trigger time is the current time, so the alarm is due at once.
            calendar.timeInMillis = System.currentTimeMillis().plus(0)
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // From Android 12 (S), exact alarms depend on canScheduleExactAlarms; when it is
            // false, the inexact set() is used and the system may delay delivery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
        }
    }
}
