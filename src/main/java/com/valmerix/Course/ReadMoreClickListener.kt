/*
 * Switches a profile's about text between its full length and three lines by animating maxLines
 * over 300 ms. The shared readMore flag decides which way the next tap goes, and the link then
 * names the opposite action.
 */
package com.valmerix.Course

import android.animation.ObjectAnimator
import android.view.View
import com.valmerix.R
import com.valmerix.ui.activities.NewCompProfileActivity
import kotlin.jvm.internal.Ref

/** See more / see less on a profile's about text: all lines, or three. */
class ReadMoreClickListener(val type: Int, val readMore: Ref.BooleanRef, val activity: NewCompProfileActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding
        if (readMore.element) {
            // lineCount is read at tap time as the full-length target.
            ObjectAnimator.ofInt(binding.tvAbout, "maxLines", binding.tvAbout.lineCount).setDuration(300).start()
            binding.tvSeeMore.setText(R.string.see_less)
        } else {
            ObjectAnimator.ofInt(binding.tvAbout, "maxLines", 3).setDuration(300).start()
            binding.tvSeeMore.setText(R.string.see_more)
        }
        // Flipping the flag makes the next tap reverse this one.
        readMore.element = !readMore.element
    }
}
