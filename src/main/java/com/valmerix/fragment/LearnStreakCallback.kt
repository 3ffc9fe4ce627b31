/*
 * Handles the reply to a last-streak request and works only through the LearnFragmentNew it is
 * given. On an HTTP 200 whose LastStreakData has all four fields set, it converts the fields to
 * numbers and inserts one row through the content resolver, keyed by today's day of the year. It
 * then shows the streak card from the fragment's ActivityBaseBinding only when the streak is
 * non-zero and the last date is exactly yesterday.
 */
package com.valmerix.fragment

import android.content.ContentValues
import android.text.TextUtils
import android.view.View
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.LastStreakData
import com.valmerix.sqlite.StreakContract
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class LearnStreakCallback(val fragment: LearnFragmentNew) : Function1<Response<*>, Unit> {

    override operator fun invoke(response: Response<*>) {
        if (response.code() == 200) {
            // Any status other than 200, or a null body, leaves the database and views untouched;
            // a body of another type fails this cast with ClassCastException.
            val lastStreakData = response.body() as LastStreakData?
            lastStreakData?.let { data ->
                val duration = data.duration.orEmpty()
                val streakCount = data.streakCount.orEmpty()
                val totalDays = data.totalLearningDays.orEmpty()
                val dateIso = data.lastDate.orEmpty()

                // If any of the four fields is null or empty, nothing is saved or shown.
                if (!TextUtils.isEmpty(dateIso) &&
                    !TextUtils.isEmpty(duration) &&
                    !TextUtils.isEmpty(streakCount) &&
                    !TextUtils.isEmpty(totalDays)
                ) {
                    // These conversions run before the try block, so a non-numeric string such as
                    // "12.5" throws NumberFormatException out of invoke instead of reaching the
                    // catch below; "0" becomes 0 without parsing.
                    val durationInMin = if (!TextUtils.isEmpty(duration) && !duration.equals("0", ignoreCase = true)) duration.toLong() else 0L
                    val streakCountInt = if (!TextUtils.isEmpty(streakCount) && !streakCount.equals("0", ignoreCase = true)) streakCount.toInt() else 0
                    val totalLearningDays = if (!TextUtils.isEmpty(totalDays) && !totalDays.equals("0", ignoreCase = true)) totalDays.toInt() else 0

                    try {
                        // A lastDate that isoDateFormat cannot parse throws here and is caught at
                        // the end, so neither the row is saved nor the card shown.
                        val apiDate: Date = AppConstants.isoDateFormat.parse(data.lastDate)
                        val dateString: String = AppConstants.dayMonthYearFormat.format(apiDate)

                        // Save to SQLite
                        val dayOfTheYear: Int = Calendar.getInstance().apply {
                            timeInMillis = System.currentTimeMillis()
                        }[Calendar.DAY_OF_YEAR]

                        val values = ContentValues().apply {
                            put("_id", dayOfTheYear)  // day of year as the row id
                            put("date", dateString)
                            put("duration", durationInMin)
                            put("streak_count", streakCountInt)
                            put("longest_streak", 0)
                            put("total_learning_days", totalLearningDays)
                        }

                        try {
                            // With no activity attached the insert is skipped; an insert failure
                            // is only printed, and the card logic below still runs.
                            if (fragment.activity != null) {
                                fragment.requireActivity().getContentResolver()
                                    .insert(StreakContract.DailyStreaksContract.CONTENT_URI, values)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in Int. The card needs
                        // data.lastDate to equal this string exactly, in isoDateFormat.
                        val yesterday = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
                        val yesterdayIso = AppConstants.isoDateFormat.format(yesterday)

                        // Show streak card
                        if (streakCountInt != 0 && yesterdayIso == data.lastDate) {
                            (fragment.getBinding() as ActivityBaseBinding).noStreakLayout.root.visibility = View.GONE
                            (fragment.getBinding() as ActivityBaseBinding).streakLayout.root.visibility = View.VISIBLE

                            // Built from the raw string, so "5" gives "5 days" and "1" gives "1
                            // day".
                            val streakText = if (streakCount != "1") {
                                String.format("%s days", streakCount)
                            } else {
                                "1 day"
                            }
                            (fragment.getBinding() as ActivityBaseBinding).streakLayout.tvStreakCount.setText(streakText)
                            (fragment.getBinding() as ActivityBaseBinding).streakLayout.tvLearningTime
                                .setText(String.format("%s mins", duration.toInt() / 60))
                            (fragment.getBinding() as ActivityBaseBinding).streakLayout.tvLearningTimeLabel
                                .text = "Today's learning time"
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
