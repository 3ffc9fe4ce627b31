/*
 * Each one-second tick splits the remaining time into days, hours, minutes and seconds for the
 * fragment's course countdown views. Finishing leaves the last values shown.
 */
package com.valmerix.fragment

import android.os.CountDownTimer
import android.widget.TextView
import com.valmerix.databinding.ActivityBaseBinding

class CourseCountdownTimer(millisInFuture: Long, private val fragment: LearnFragmentNew) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val binding = fragment.binding as ActivityBaseBinding
        // Each field is a whole division followed by a modulo, with no zero padding. For example,
        // 90,061,000 ms shows 1 day, 1 hour, 1 minute and 1 second.
        binding.courseCountdown.daysText.text = "" + millisUntilFinished / (24 * 60 * 60 * 1000)
        binding.courseCountdown.hoursText.text = "" + millisUntilFinished / (60 * 60 * 1000) % 24
        binding.courseCountdown.minutesText.text = "" + millisUntilFinished / (60 * 1000) % 60
        (binding.courseCountdown.secondsText as TextView).text = "" + millisUntilFinished / 1000 % 60
    }

    override fun onFinish() {
        // No action needed on finish
    }
}
