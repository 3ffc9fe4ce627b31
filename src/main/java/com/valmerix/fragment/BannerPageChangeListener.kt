/*
 * Reacts to banner pager movement in LearnFragmentNew. When a page is selected it rebuilds a row
 * of bullet dots, one per banner, and darkens the current one; when a page settles it reports the
 * banner's type to the fragment through onBannerSelected. Both paths parse the banner's validity
 * with Constants.DATE_FORMAT and save the end time in the fragment's shared preferences under a
 * key chosen by banner type. LearnFragmentNew.startPriceTimer runs only when the offer ends within
 * 48 hours. A far-off, blank or unparseable validity hides the offer timer text instead. Positions
 * outside fragment.bannerList are ignored by both callbacks.
 */
package com.valmerix.fragment

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.constant.Constants
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.Banner
import com.valmerix.util.DimenUtils

class BannerPageChangeListener(val fragment: LearnFragmentNew, val binding: ActivityBaseBinding) :
    ViewPager.OnPageChangeListener
{
    override fun onPageScrollStateChanged(state: Int) {
    }
    override fun onPageSelected(position: Int) {
        // Dots are redrawn only while the fragment is attached, because requireActivity throws
        // otherwise; the validity handling below still runs without that check.
        if (position > -1 && position < fragment.bannerList.size && fragment.isAdded) {
            val tvArray = arrayOfNulls<TextView>(fragment.bannerList.size)
            // Old dots are removed first, so after each selection the container holds exactly
            // bannerList.size dots.
            binding.offerBinding.offerContainer.removeAllViews()
            val margin = DimenUtils.dpToPx(2)
            for (i in tvArray.indices) {
                tvArray[i] = TextView(fragment.activity)
                tvArray[i]!!.setPadding(0, 0, margin, 0)
                tvArray[i]!!.text = Html.fromHtml("&#8226;")
                tvArray[i]!!.textSize = 25f
                tvArray[i]!!.setTextColor(ContextCompat.getColor(fragment.requireActivity(),
                        R.color.transparent_black_50))
                binding.offerBinding.offerContainer.addView(tvArray[i])
            }
            // The position was bounds-checked above, so this index is within tvArray.
            if (tvArray.isNotEmpty()) {
                tvArray[position]!!.setTextColor(ContextCompat.getColor(fragment.requireActivity(),
                    R.color.pure_black_only))
            }
        }
        if (position > -1 && position < fragment.bannerList.size) {
            val current = fragment.bannerList[position]
            // A blank validity hides the timer text and ends the callback early.
            if (TextUtils.isEmpty(current.getValidity())) {
                (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE
                return
            }
            try {
                val validity =
                    Constants.DATE_FORMAT.parse(current.getValidity()).time
                val Cdate = System.currentTimeMillis()
                // An offer whose end time has already passed stores nothing and leaves the timer
                // view unchanged.
                if (Cdate < validity) {
                    val timer = validity - Cdate
                    if (current.getType() == "FlashSale") {
                        fragment.sharedPreferences!!.edit()
                            .putLong("timerForFlashSale", validity).apply()
                    }
                    if (current.getType() == "LowestPrice") {
                        fragment.sharedPreferences!!.edit().putLong("timerForLps", validity).apply()
                    }
                    // 172800000 ms is 48 hours. For example, a validity 30 hours away gives a
                    // timer of 108000000, which starts the countdown, while one 50 hours away
                    // hides the text.
                    if (timer < 172800000L) {
                        LearnFragmentNew.startPriceTimer(timer, fragment)
                    } else {
                        (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // An offset of exactly 0 means the pager rests on position, so this body runs once a
        // scroll settles rather than on every intermediate frame.
        if (positionOffset == 0.0f && position > -1) {
            if (position < fragment.bannerList.size) {
                val item: Banner = fragment.bannerList[position]
                val fragmentNameToShow: String = fragment.bannerList[position].getType()
                fragment.onBannerSelected(fragmentNameToShow)
                if (TextUtils.isEmpty(item.getValidity())) {
                    (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE
                    return
                }
                try {
                    val validity =
                        Constants.DATE_FORMAT.parse(item.getValidity()).time
                    val Cdate = System.currentTimeMillis()
                    // Unlike onPageSelected, the end time is stored here even when it has already
                    // passed. The other type's key is removed, so only the settled banner's timer
                    // stays saved.
                    if (item.getType() == "FlashSale") {
                        fragment.sharedPreferences!!.edit()
                            .putLong("timerForFlashSale", validity).apply()

                        fragment.sharedPreferences!!.edit()
                            .remove("timerForLps").apply()
                    }
                    if (item.getType() == "LowestPrice") {
                        fragment.sharedPreferences!!.edit().putLong("timerForLps", validity).apply()

                        fragment.sharedPreferences!!.edit()
                            .remove("timerForFlashSale").apply()
                    }
                    // This applies the same 48-hour rule as onPageSelected, so settling on a page
                    // and selecting it can each start the timer.
                    if (Cdate < validity) {
                        val timer = validity - Cdate
                        if (timer < 172800000L) {
                            LearnFragmentNew.startPriceTimer(timer, fragment)
                        } else {
                            (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE

                        }
                    }
                } catch (e: Exception) {
                    // A parse failure hides the timer text rather than leaving the previous
                    // banner's countdown showing.
                    e.printStackTrace()
                    (binding.offerBinding.offerTimerText as TextView).visibility = View.INVISIBLE
                }
            }
        }
    }
}
