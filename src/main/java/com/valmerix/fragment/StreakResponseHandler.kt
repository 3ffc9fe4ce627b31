/*
 * Handles the Retrofit response carrying the latest streak data for LearnFragmentNew. It reads the
 * fragment's lastStreakDate, sharedPreferences and cachePreferences, and the fragment must be
 * attached, because requireContext and the `!!` on each preferences field throw otherwise. On HTTP
 * 200 with all four numeric fields present, it parses app and web seconds and streak counts. When
 * their sum reaches 30 minutes, it schedules one reminder per day for the next morning. It then
 * switches the progress and summary cards in binding, inserts a row for today into the streak
 * content provider, and updates the cached duration and the running study total. Implementing
 * Function1 lets an instance be passed wherever a (Response) -> Unit callback is expected.
 */
package com.valmerix.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.activity.HomeActivity
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.LastStreakData
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.sqlite.StreakContract
import com.valmerix.util.CommonUtil
import retrofit2.Response
import java.util.Calendar
import java.util.Random

class StreakResponseHandler(val fragment: LearnFragmentNew,val binding: ActivityBaseBinding): Function1<Response<LastStreakData>,Unit> {
    override fun invoke(response: Response<LastStreakData>) {
        // Non-200 codes and a null body are ignored, with no UI or storage change.
        if (response.code() == 200) {
            response.body()?.let { data ->

                val dateStringForDB = AppConstants.dayMonthYearFormat.format(fragment.lastStreakDate)

                val durationStr : String = data.duration ?: ""
                val durationWebStr : String = data.durationWeb ?: ""
                val streakCountStr : String = data.streakCount ?: ""
                val totalLearningDaysStr : String = data.totalLearningDays ?: ""

                // A single missing field aborts the whole update, so nothing is shown or stored
                // for that response.
                if(TextUtils.isEmpty(durationStr) || TextUtils.isEmpty(durationWebStr) || TextUtils.isEmpty(streakCountStr) || TextUtils.isEmpty(totalLearningDaysStr))
                    return

                // After the guard above, the empty checks always pass; toLong/toInt throw
                // NumberFormatException on a non-integer such as "12.5".
                val durationSec : Long = if(!TextUtils.isEmpty(durationStr) && !durationStr.equals("0",true)) durationStr.toLong() else 0
                val durationWebSec : Long = if(!TextUtils.isEmpty(durationWebStr) && !durationWebStr.equals("0",true)) durationWebStr.toLong() else 0
                val streakCount : Int = if(!TextUtils.isEmpty(streakCountStr) && !streakCountStr.equals("0",true)) streakCountStr.toInt() else 0
                val totalLearningDays : Int = if(!TextUtils.isEmpty(totalLearningDaysStr) && !totalLearningDaysStr.equals("0",true)) totalLearningDaysStr.toInt() else 0

                fragment.getTodayDateString()
                val dayNewOfYear = fragment.getTodayDateString()

                // Example: duration "1500" and durationWeb "600" give 2100 seconds.
                val totalStudyTime : Float = (durationSec + durationWebSec).toFloat()

                val totalStudyTimeInHours = totalStudyTime/3600

                // 2100 s is 0.583 hours and schedules the reminder, while 1799 s (0.4997 h) does
                // not.
                if(totalStudyTimeInHours>=0.5) {
                    val sp = fragment.sharedPreferences!!

                    // Holds the day string of the last scheduled reminder; the default "" means
                    // none has been scheduled yet.
                    val dayStoredFor1HourStreak = sp.getString("dayStoredFor1HourStreak", "")

                    // Schedule tomorrow's 9:30 reminder at most once per day
                    if (dayStoredFor1HourStreak != dayNewOfYear) {

                        val context = fragment.requireContext()
                        // The request code is random in 1..10000, so alarms scheduled on different
                        // days usually get distinct PendingIntents instead of replacing each
                        // other.
                        val alarmReqID = Random().nextInt(10000).plus(1)
                        val intent = Bundle()

                        val notificationIntent =
                            Intent(context, HomeActivity::class.java)
                        notificationIntent.putExtras(intent)
                        val publisher = Intent(
                            context, MyNotificationPublisher::class.java
                        )
                        // The publisher broadcast carries the HomeActivity intent to open plus the
                        // title, text and notification id extras.
                        publisher.putExtra("intent", notificationIntent)
                        publisher.putExtra(
                            "title",
                            "Study Marathon by ${CommonUtil.toDisplayName(CommonUtil.getAppName(fragment.requireActivity()))}! \uD83E\uDD47"
                        )
                        publisher.putExtra(
                            "text",
                            "Congrats on studying for over 30 minutes yesterday. Bet you can do it again?"
                        )
                        publisher.putExtra("notification_id", 488)
                        publisher.putExtra(
                            "offlineNotificationTypeID",
                            "10096"
                        )
                        publisher.putExtra(
                            "offlineNotificationName",
                            "Notif_Study_30Mins_0900"
                        )

                        // FLAG_IMMUTABLE is required from Android 12 on, and FLAG_UPDATE_CURRENT
                        // refreshes the extras if a PendingIntent with the same request code
                        // already exists.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            alarmReqID,
                            publisher,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val alarmTime = Calendar.getInstance()

                        // A day is always added, so a call at 07:00 still fires at 09:30 on the
                        // following day, not later the same morning.
                        alarmTime.apply {
                            set(Calendar.HOUR_OF_DAY, 9)
                            set(Calendar.MINUTE, 30)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            add(Calendar.DAY_OF_YEAR, 1)
                        }

                        alarmTime.time.toString()

                        val mAlarmManager =
                            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        // From Android 12 on, exact alarms need permission; calling setExact
                        // without it throws SecurityException, hence the canScheduleExactAlarms
                        // check.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, pendingIntent)
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                            mAlarmManager.canScheduleExactAlarms()
                        ) {
                            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, pendingIntent)
                        } else {
                            // Exact alarms are not permitted, fall back to an inexact one
                            mAlarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.timeInMillis, pendingIntent)
                        }

                        // The day is recorded only after scheduling, so later responses on the
                        // same day skip the block above.
                        fragment.sharedPreferences!!.edit().putString("dayStoredFor1HourStreak", dayNewOfYear)
                            .apply()
                    }
                }

                // totalStudyTime / 6 reaches 100 at 600 seconds; at 600 s or more the summary card
                // replaces the progress card, and 300 s gives progress 50.
                if (totalStudyTime / 6 >= 100) {
                    binding.streakProgressCard.root.visibility = View.GONE
                    binding.streakSummaryCard.root.visibility = View.VISIBLE
                } else {
                    binding.streakProgressCard.root.visibility = View.VISIBLE
                    binding.streakSummaryCard.root.visibility = View.GONE

                    binding.streakProgressCard.streakProgress.progress = (totalStudyTime / 6).toInt()
                    binding.compactStreakCard.secondView.progress = (totalStudyTime / 6).toInt()
                    binding.streakProgressCard.timeLeftText.visibility = View.VISIBLE
                    // Whole minutes studied so far: 250 s gives 4.
                    val streakLeftMins = (totalStudyTime).toInt() / 60
                    binding.compactStreakCard.thirdView.run {
                        // The progress-card text uses "min" only for 1, while the compact card
                        // uses "min" for both 0 and 1.
                        when (streakLeftMins) {
                            0 -> {
                                visibility = View.VISIBLE
                                binding.streakProgressCard.timeLeftText.visibility = View.VISIBLE
                                binding.streakProgressCard.timeLeftText.text = "$streakLeftMins mins"
                                text = "$streakLeftMins min"
                            }
                            1 -> {
                                visibility = View.VISIBLE
                                binding.streakProgressCard.timeLeftText.text = "$streakLeftMins min"
                                text = "$streakLeftMins min"
                            }
                            else -> {
                                visibility = View.VISIBLE
                                binding.streakProgressCard.timeLeftText.text = "$streakLeftMins mins"
                                text = "$streakLeftMins mins"
                            }
                        }
                    }
                }

                if(streakCount!=0) {
                    binding.streakSummaryCard.daysView.text =
                        when {
                            // Compares the raw string, so only exactly "1" gets the singular form.
                            streakCountStr.equals("1") -> "1 day"
                            else -> "${String.format("%s days",streakCountStr)}"
                        }

                    // Only the app duration is shown here, excluding web time: 1500 s shows "25
                    // mins".
                    binding.streakSummaryCard.timeView.text = "${durationStr.toInt() / 60} mins"
                    binding.streakSummaryCard.titleView.text = "Today's learning time"
                }
                else{
                    binding.streakSummaryCard.titleView.text = "Today's streak progress"
                    binding.streakSummaryCard.timeView.text = "${durationStr.toInt() / 60} mins"
                }

                val cal: Calendar = Calendar.getInstance()
                cal.setTimeInMillis(System.currentTimeMillis())
                // Every response on the same calendar day uses the same _id; for example, the 45th
                // day of the year gives 45.
                val dayOfYear : Int = cal.get(Calendar.DAY_OF_YEAR)

                val values = ContentValues()
                values.put("_id", dayOfYear)
                values.put("date", dateStringForDB)
                values.put("duration", durationSec)
                values.put("duration_web", durationWebSec)
                values.put("streak_count", streakCount)
                // longest_streak is always written as 0 by this handler.
                values.put("longest_streak", 0)
                values.put("total_learning_days", totalLearningDays)
                fragment.requireContext().contentResolver.insert(StreakContract.DailyStreaksContract.CONTENT_URI, values)

                val prevStreakDate = fragment.cachePreferences!!.getString("streak_date", "")
                // The cached duration counts only when it was stored for this same date; otherwise
                // 0 is used and the full duration is added below.
                val prevStreakDuration : Long = if (prevStreakDate == dateStringForDB) fragment.cachePreferences!!.getLong("streak_duration", 0) else 0

                // The new duration is cached only after prevStreakDuration was read; reversing the
                // order would make the difference below always zero.
                val editor = fragment.cachePreferences!!.edit()
                editor.putString("streak_date", dateStringForDB)
                editor.putLong("streak_duration", durationSec)
                editor.putInt("CurrentStreakCount", streakCount)
                editor.apply()

                // Running total in seconds; every handled response adds the part of its app
                // duration not already counted for the same day to the stored sum.
                val studyTime = fragment.sharedPreferences!!.getLong("study_duration",0) + durationSec - prevStreakDuration
                // Example: with 1200 cached for the same date and a new duration of 1500, 300 is
                // added; on a new date, the full new duration is added.
                fragment.sharedPreferences!!.edit().putLong("study_duration",studyTime).apply()
            }
        }
    }
}
