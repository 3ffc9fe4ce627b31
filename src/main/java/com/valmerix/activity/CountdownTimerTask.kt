/*
 * One CountDownTimer subclass serves two screens. The constructor that runs fixes kind, and kind
 * selects the branch in both onTick and onFinish and the type that target is cast to. Kind 0 runs
 * for five seconds. While the activity is alive and has a player view, it hides the player and
 * shows a per-second countdown labelled by the next content's type, then brings the player back
 * and refreshes the next-item adapter. Kind 1 runs for a duration the caller supplies. Each second
 * it writes an hours-minutes-seconds label into two offer views and stores the remaining seconds,
 * then hides the label and clears the value at the end.
 */
package com.valmerix.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.valmerix.StringRes
import com.valmerix.databinding.FragmentLearnNewBinding
import com.valmerix.fragment.LearnFragmentNew
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.TimeUnit

// kind 0: countdown before the next content on ContentPageActivity_Depricated;
// kind 1: offer countdown on LearnFragmentNew.
class CountdownTimerTask : CountDownTimer {
    /**
     * Set only in the constructors to 1 or 0; both callbacks read it, and any value other than 0
     * takes the offer branch.
     */
    val kind: Int
    val target: Any?

    constructor(millisInFuture: Ref.LongRef, lfn: LearnFragmentNew?) : super(millisInFuture.element, 1000L)
{
        // The duration is read once from the LongRef's element here, so later changes to that ref
        // do not affect this timer. Ticks come every 1000 ms.
        kind = 1
        this.target = lfn
    }

    /**
     * Fixed at 5000 ms with 1000 ms ticks, so the countdown shows about five one-second steps.
     */
    constructor(depricated: ContentPageActivity_Depricated?) : super(5000L, 1000L)
{
        kind = 0
        this.target = depricated
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val activity = target as ContentPageActivity_Depricated
                // Both kind-0 callbacks do nothing once the activity is destroyed or while it has
                // no player view.
                if (!activity.isDestroyed) {
                    activity.youTubePlayerView?.let { youTubePlayerView ->
                        youTubePlayerView.visibility = View.VISIBLE
                        activity.countDownLayout.visibility = View.GONE
                        activity.countDownTimerText.setText(StringRes.finished)
                        // initialPage is set to 0 before nextAdapter is refreshed, so the refresh
                        // runs with the reset page.
                        activity.initialPage = 0
                        activity.nextAdapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val fragment = target as LearnFragmentNew
                fragment.bannerTimeMillis
                (fragment.getBinding() as FragmentLearnNewBinding).offerBanner.tvOfferEndsIn.visibility = View.GONE
                // onTick stores whole seconds here and onFinish resets the value to 0 after hiding
                // the offer label.
                fragment.bannerTimeMillis = 0
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when(kind){
            0->{
                val activity = target as ContentPageActivity_Depricated
                if (!activity.isDestroyed) {
                    activity.youTubePlayerView?.let { youTubePlayerView ->
                        youTubePlayerView.visibility = View.GONE
                        activity.countDownLayout.visibility = View.VISIBLE
                        // The label depends on nextContentId, compared ignoring case: "t" selects
                        // doc_start, "p" pdf_start and "q" test_start, and anything else, empty
                        // included, selects video_start. For example, "P" with 3400 ms left shows
                        // the pdf text followed by a line with 3.
                        if (!TextUtils.isEmpty(activity.nextContentId) && activity.nextContentId
                                .equals("t", ignoreCase = true)
                        ) {
                            activity.countDownTimerText.text =
                                activity.getString(StringRes.doc_start) + "\n" + millisUntilFinished / 1000
                        } else if (!TextUtils.isEmpty(activity.nextContentId) && activity.nextContentId
                                .equals("p", ignoreCase = true)
                        ) {
                            activity.countDownTimerText.text =
                                activity.getString(StringRes.pdf_start) + "\n" + millisUntilFinished / 1000
                        } else if (!TextUtils.isEmpty(activity.nextContentId) && activity.nextContentId
                                .equals("q", ignoreCase = true)
                        ) {
                            activity.countDownTimerText.text =
                                activity.getString(StringRes.test_start) + "\n" + millisUntilFinished / 1000
                        } else {
                            activity.countDownTimerText.text =
                                activity.getString(StringRes.video_start) + "\n" + millisUntilFinished / 1000
                        }
                    }
                }
            }
            else -> {
                // Integer division drops the fraction, so 7,384,900 ms stores 7384 in
                // bannerTimeMillis.
                val seconds = millisUntilFinished / 1000
                val fragment = target as LearnFragmentNew
                fragment.bannerTimeMillis = seconds
                // Example: 3,723,500 ms gives 1 hour, 62 - 60 = 2 minutes and 3723 - 3720 = 3
                // seconds, shown as "Offer ends in: 01h 02m 03s". Hours are not wrapped, so 30
                // hours shows as 30h. Locale.ENGLISH keeps the digits ASCII.
                val timeLeftFormatted = String.format(
                    Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                (fragment.getBinding() as FragmentLearnNewBinding).offerBanner.tvOfferEndsIn.text = timeLeftFormatted
                ((fragment.getBinding() as FragmentLearnNewBinding).offerStrip.tvOfferTimer as TextView).text = timeLeftFormatted
            }
        }
    }
}
