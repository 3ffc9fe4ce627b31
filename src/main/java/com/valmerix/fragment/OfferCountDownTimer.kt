/*
 * Counts down the remaining offer time for LearnFragmentNew, ticking every 1000 ms. On each tick
 * it writes the time as hours, minutes and seconds into the offer timer text and saves the
 * remaining milliseconds under banner_timer in the fragment's shared preferences. When the
 * countdown finishes, the text is hidden.
 */
package com.valmerix.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit

class OfferCountDownTimer(millisInFuture: Long, val fragment: LearnFragmentNew) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are reduced to the remainder within the larger unit by subtraction.
        // For example, 3725000 ms gives 1 h, 62−60 = 2 m and 3725−3720 = 5 s, shown as 01h 02m
        // 05s. Hours are not wrapped at 24.
        val text = String.format(
            Locale.ENGLISH,
            "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        )
        (fragment.binding!!.offerBinding!!.offerTimerText as TextView).text = text
        fragment.sharedPreferences!!.edit().putLong("banner_timer", millisUntilFinished).apply()
    }

    override fun onFinish() {
        (fragment.binding!!.offerBinding!!.offerTimerText as TextView).visibility = View.INVISIBLE
    }


}
