/*
 * Turns the hour, minute and AM/PM chosen on the time picker sheet into a study reminder for the
 * current document. It writes the choices into the shared holders and closes the picker. It then
 * schedules a DailyStudyReminder broadcast at the next occurrence of that time and shows a
 * confirmation sheet for three seconds. The broadcast carries an intent that reopens
 * DocViewerActivity with the content id and type.
 */
package com.valmerix.activity

import android.app.AlarmManager
import android.widget.TextView
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding
import com.valmerix.service.DailyStudyReminder
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class ReminderSetClickListener(private val hour: AtomicInteger, private val bottomSheetBinding: TimePickerBottomSheetBinding, private val minute: AtomicInteger, private val amPm: Array<String?>, private val bottomSheetDialog: BottomSheetDialog, private val activity: DocViewerActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Wheel items are turned into Int through their string form; the AM/PM item is kept as
        // text and compared with "AM" below.
        hour.set(bottomSheetBinding.hoursWheel.currentItem.toString().toInt())
        minute.set(bottomSheetBinding.minuteWheel.currentItem.toString().toInt())
        amPm[0] = bottomSheetBinding.amPmWheel.currentItem.toString()
        val builder = Objects.toString(
            bottomSheetBinding.hoursWheel.currentItem
        ) + ":" + Objects.toString(bottomSheetBinding.amPmWheel.currentItem) + Objects.toString(
            bottomSheetBinding.minuteWheel.currentItem
        )
        hour.get()
        minute.get()
        bottomSheetDialog.cancel()
        activity.mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn",null)
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val currCal = Calendar.getInstance(TimeZone.getDefault())
        val calendar2 = Calendar.getInstance(TimeZone.getDefault())
        // Calendar.HOUR is the 12-hour field, so a chosen hour of 12 becomes 0: with PM that is
        // 12:00 noon, with AM it is midnight.
        calendar2[Calendar.HOUR] = hour.get() % 12
        calendar2[Calendar.MINUTE] = minute.get()
        calendar2[Calendar.SECOND] = 0
        calendar2[Calendar.AM_PM] = if (amPm[0] != "AM") Calendar.PM else Calendar.AM
        val builder3 = currCal.time.toString() + "..." + calendar2.time
        Log.d("compare", builder3)
        // calendar2 holds today's date at the chosen time, and any amPm value other than "AM"
        // means PM. If that time is still ahead of now the reminder is set for today, otherwise
        // for tomorrow; for example, picking 8:00 PM at 9:30 PM schedules it for the next day.
        if (currCal.before(calendar2)) {
            // Milliseconds are not cleared, so the trigger time keeps the current millisecond.
            calendar[Calendar.HOUR] = hour.get() % 12
            calendar[Calendar.MINUTE] = minute.get()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = if (amPm[0] != "AM") Calendar.PM else Calendar.AM
        } else {
            // The day is advanced first, and the time fields are set on the following day.
            calendar.add(Calendar.DATE, 1)
            calendar[Calendar.HOUR] = hour.get() % 12
            calendar[Calendar.MINUTE] = minute.get()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = if (amPm[0] != "AM") Calendar.PM else Calendar.AM
        }
        val bundle = Bundle()
        bundle.putLong("conId", activity.mContVModel.conId)
        bundle.putString("contentType", activity.mContVModel.contentType)
        // This intent reopens the viewer for the same content and travels inside the broadcast's
        // extras.
        val intent = Intent(activity, DocViewerActivity::class.java)
        intent.putExtras(bundle)

        println("Current Time: " + calendar.time)
        val intent2 = Intent(activity, DailyStudyReminder::class.java)
        intent2.putExtra("SCREEN_NAME", "DOC_VIEW")
        intent2.putExtra("COURSE_NAME", activity.mContVModel.contentTitle)
        intent2.putExtra("COURSE_INTENT", intent)
        // The request code is the content id truncated to Int. Setting a reminder again for the
        // same content therefore updates the existing pending intent's extras instead of adding a
        // second one.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            activity.mContVModel.conId.toInt(),
            intent2,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.d("current time", calendar.timeInMillis.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, the exact alarm is used only when the app may schedule
            // exact alarms. It fires once, whereas the older path repeats every day.
            if (alarmManager.canScheduleExactAlarms()) {
                // Cancelling first drops any alarm already set with this pending intent.
                alarmManager.cancel(pendingIntent)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            } else {
                android.support.v4.media.a.replaceWithAlarm(alarmManager, pendingIntent, calendar, 0, pendingIntent)
            }
        } else {
            alarmManager.cancel(pendingIntent)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        }
        val alertDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2)
        val bottomSheetBinding =
            ReminderConfirmationBottomSheetBinding.inflate(activity.layoutInflater)
        alertDialog.setContentView(bottomSheetBinding.root)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(false)
        // The message shows the wheel values zero-padded; for example hour 7, minute 5 and PM give
        // "07:05 PM". The hour shown is the raw wheel value, not the value reduced modulo 12.
        val fromHtml: Spanned = Html.fromHtml(
            activity.getString(R.string.remind_daily_this_topic) + "<br><font><b> " + (if (hour.get() < 10) "0" + hour.get() else hour.get()) + ":" + (if (minute.get() < 10) "0" + minute.get() else minute.get()) + " " + amPm[0] + "</b></font>"
        )
        (bottomSheetBinding.reminderMessageText as TextView).text = fromHtml
        alertDialog.show()
        // The confirmation sheet closes itself after 3000 ms.
        Handler().postDelayed({ alertDialog.dismiss() }, 3000)
    }
}
