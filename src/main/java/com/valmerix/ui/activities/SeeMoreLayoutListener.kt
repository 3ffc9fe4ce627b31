/*
 * Decides after layout whether the about text needs a See more control, since lineCount is only
 * known once the TextView has been laid out. The activity's isFirstLoad flag is cleared on the
 * first pass, so later layout passes do nothing until it is set back to true.
 */
package com.valmerix.ui.activities

import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

class SeeMoreLayoutListener(private val activity: NewCompProfileActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false
            Log.d(
                NewCompProfileActivity::class.java.simpleName,
                "setProfileData: ....$${activity.binding.tvAbout.lineCount}"
            )
            // Five lines shows tvSeeMore and cuts the text to three; exactly three lines hides it.
            if (activity.binding.tvAbout.lineCount > 3) {
                activity.binding.tvSeeMore.visibility = View.VISIBLE
                Log.d(
                    NewCompProfileActivity::class.java.simpleName,
                    "onGlobalLayout: ,,,,,>3"
                )
                // Collapse the text to three lines at once
                ObjectAnimator.ofInt(activity.binding.tvAbout, "maxLines", 3).setDuration(0).start()
            } else {
                activity.binding.tvSeeMore.visibility = View.GONE
                Log.d(
                    NewCompProfileActivity::class.java.simpleName,
                    "onGlobalLayout: ----else"
                )
            }
        }
    }
}
