/*
 * Updates the flash card screen for a slide number. Zero hides the unlock banner and the counter
 * and clears the progress bar. Any other number shows the counter, sets the banner from the
 * course's unlock state and advances the progress bar.
 */
package com.valmerix.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.valmerix.util.CommonUtil

class SlideCountUpdater(flashCardActivity: FlashCardActivityNew) : Function1<Int?, Unit> {

    private val flashCardActivity = flashCardActivity

    override fun invoke(number: Int?) {
        // A null number leaves the screen untouched.
        if (number == null)
            return
        else {
            val intValue = number.toInt()
            if (intValue == 0) {
                flashCardActivity.binding.run {
                    rvUnlockBanner.visibility = View.GONE
                    updatedQuestNumberTv.visibility = View.GONE
                    progressBar.progress = 0
                }
            } else {
                if (CommonUtil.isCourseUnlocked(flashCardActivity.userCacheManager, flashCardActivity.courseId)) {
                    flashCardActivity.binding.rvUnlockBanner.visibility = View.GONE
                } else {
                    flashCardActivity.binding.rvUnlockBanner.visibility = View.VISIBLE
                }
                flashCardActivity.binding.updatedQuestNumberTv.setVisibility(View.VISIBLE)
                // The closing card keeps the last card's count.
                val s: String = minOf(intValue, (flashCardActivity.viewModel.flashCardSlides?.size ?: 2) - 2).toString()
                val ss = SpannableStringBuilder()

                val boldSpan = StyleSpan(Typeface.BOLD)
                val start: Int = ss.length
                ss.append(s)
                // Only the current number is bold; the " /total" suffix appended afterwards stays
                // regular.
                ss.setSpan(boldSpan, start, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                var sequenceStart = " /"

                ss.append(sequenceStart + ((flashCardActivity.viewModel.flashCardSlides?.size ?: 2) - 2).toString())


                flashCardActivity.binding.updatedQuestNumberTv.text = ss
                // Progress is one ahead of the index, so slide 9 sets progress 10.
                flashCardActivity.binding.progressBar.progress = intValue + 1
            }
        }


    }
}
