/*
 * Counts down the remaining subscription time in one-second ticks and shows it as bold days,
 * hours, minutes and seconds, each at least two digits, in the binding's subscription layout. Each
 * tick shows the timer panel and hides the expired panel; finishing reverses that, sends a local
 * subscription_expired broadcast and logs the expiry to both analytics loggers. Each field
 * subtracts the whole larger units already counted, so days times 86,400 plus hours times 3,600
 * plus minutes times 60 plus seconds equals the remaining whole seconds.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.util.CommonUtil
import java.util.concurrent.TimeUnit

/**
 * The TimeUnit conversions truncate rather than round. A tick at 59,990 ms therefore shows 00
 * minutes and 59 seconds, not a full minute.
 */
class SubscriptionExpiryTimer(millis: Long, private val fragment: LearnFragmentNew) : CountDownTimer(millis, 1000) {
    /**
     * The broadcast is skipped while mContext is null. Both loggers are dereferenced with !!, so a
     * null logger throws before the panels switch.
     */
    override fun onFinish() {

        fragment.mContext?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("subscription_expired"))
        }

        fragment.appEventsLogger!!.logEvent("LearnScr_Sub_plan_expired")
        fragment.firebaseAnalytics!!.logEvent("Sub_plan_expired", null)

        val binding = fragment.binding as ActivityBaseBinding
        binding.subscriptionLayout.expiredLayout.visibility = View.VISIBLE
        binding.subscriptionLayout.timerLayout.visibility = View.GONE
    }

    /**
     * The visibility swap is re-applied on every tick. A timer started after an earlier finish
     * therefore hides the expired panel again on its first tick.
     */
    override fun onTick(millisUntilFinished: Long) {
        val binding = fragment.binding as ActivityBaseBinding
        binding.subscriptionLayout.expiredLayout.visibility =
            View.GONE
        binding.subscriptionLayout.timerLayout.visibility = View.VISIBLE

        // Days have no upper bound. For example, 3 days gets a leading zero and shows 03, while
        // 125 days shows unchanged.
        if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 10) {
            binding.subscriptionLayout.daysText.text = CommonUtil.fromHtml(
                "<b>" + "0" + TimeUnit.MILLISECONDS.toDays(
                    millisUntilFinished
                ) + "</b>"
            )
        } else {
            binding.subscriptionLayout.daysText.text = CommonUtil.fromHtml(
                "<b>" + TimeUnit.MILLISECONDS.toDays(
                    millisUntilFinished
                ) + "</b>"
            )
        }
        // Hours past the whole days, from 0 to 23. For example, 26 total hours minus 1 day's 24
        // gives 2, shown as 02.
        if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    millisUntilFinished
                )
            )
            < 10
        ) {
            // The zero is added as text before the number, inside the bold tags, producing markup
            // such as <b>02</b> for CommonUtil.fromHtml.
            binding.subscriptionLayout.hoursText.text =
                CommonUtil.fromHtml(
                    "<b>" +
                            "0" +
                            (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))
                            + "</b>"
                )
        } else {
            binding.subscriptionLayout.hoursText.text =
                CommonUtil.fromHtml(
                    "<b>" +
                            (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))
                            + "</b>"
                )
        }

        // Minutes past the whole hours, from 0 to 59. For example, 125 total minutes minus 2
        // hours' 120 gives 5, shown as 05.
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millisUntilFinished
                )
            )
            < 10
        ) {
            binding.subscriptionLayout.minutesText.text =
                CommonUtil.fromHtml(
                    "<b>" +
                            "0" +
                            (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ))
                            + "</b>"
                )
        } else {
            binding.subscriptionLayout.minutesText.text =
                CommonUtil.fromHtml(
                    "<b>" +
                            (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ))
                            + "</b>"
                )
        }

        // Seconds past the whole minutes. For example, 3,745,000 ms is 3,745 seconds; minus 62
        // minutes' 3,720, that gives 25, shown as is.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
            < 10
        ) {
            binding.subscriptionLayout.secondsText.text = CommonUtil.fromHtml("<b>" + "0" +
                    (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )) + "</b>")

        } else {
            binding.subscriptionLayout.secondsText.text = CommonUtil.fromHtml("<b>" +
                            (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                    - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )) + "</b>")
        }
    }
}
