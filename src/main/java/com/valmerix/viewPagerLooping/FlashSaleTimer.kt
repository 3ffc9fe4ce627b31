/*
 * Counts down a flash sale once per second, rewriting one TextView with the remaining time as bold
 * hours, minutes and seconds beside a timer icon, and the other with a fixed unlock message;
 * onFinish does nothing, so the last tick's text stays.
 */
package com.valmerix.viewPagerLooping

import android.os.CountDownTimer
import android.text.Html
import android.widget.TextView
import com.valmerix.DrawableRes2
import java.util.Locale
import java.util.concurrent.TimeUnit

class FlashSaleTimer(private val timerView: TextView, private val unlockVideo: TextView,millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L){

    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are the totals minus whole hours and whole minutes, e.g. 3,723,000
        // ms gives "01:02:03"; hours are not wrapped, so 30 hours shows as 30.
        val offerTimeFormat = String.format(
            Locale.ENGLISH,
            "Offer ends in:<b> %02d:%02d:%02d</b>",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                millisUntilFinished
            ))
        )
        timerView.text = Html.fromHtml(offerTimeFormat)
        timerView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.ic_timer_flash_sale,0,0,0)
        val videoCourseText = "Unlock all Docs, Videos & Tests with <b>SAVE200</b>"
        unlockVideo.text = Html.fromHtml(videoCourseText)
    }

    override fun onFinish() {
    }
}
