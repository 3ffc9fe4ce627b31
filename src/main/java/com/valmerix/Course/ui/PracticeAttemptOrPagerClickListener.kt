package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.BannerPagerAdapter

// kind 0 reports to the course view model; any other kind forwards to the pager's listener.
class PracticeAttemptOrPagerClickListener(
    private val holder: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            val viewModel = holder as CourseViewModeln
            viewModel.clickCallbackSub.onResult(position, "Practice_Attempt")
        } else {
            val adapter = holder as BannerPagerAdapter
            // Needs a BannerPagerAdapter holder, or the cast throws; a null view throws
            // NullPointerException.
            adapter.listener?.onBannerClick(position, view!!)
        }
    }
}
