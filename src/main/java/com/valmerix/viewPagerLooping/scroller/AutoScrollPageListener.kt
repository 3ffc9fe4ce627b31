package com.valmerix.viewPagerLooping.scroller

import androidx.viewpager.widget.ViewPager

/** Holds the timer while the user drags the pager and starts it again once the pager settles. */
class AutoScrollPageListener(private val scroller: AutoScroller) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        scroller.page = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        scroller.stop()
        if (state == ViewPager.SCROLL_STATE_IDLE && scroller.enabled) {
            scroller.handler.postDelayed(scroller.scrollRunnable, scroller.intervalMillis)
        }
    }
}
