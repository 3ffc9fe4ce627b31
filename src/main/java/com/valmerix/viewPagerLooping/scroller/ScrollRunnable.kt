package com.valmerix.viewPagerLooping.scroller

/** Moves the pager one page on, from the last page back to the first, and queues the next move. */
class ScrollRunnable(private val scroller: AutoScroller, private val step: Int) : Runnable {
    override fun run() {
        val count = scroller.viewPager.adapter?.count ?: 0
        if (count == 0 || !scroller.enabled) return
        scroller.page = (scroller.viewPager.currentItem + 1 + step) % count
        scroller.viewPager.setCurrentItem(scroller.page, scroller.page != 0)
        scroller.handler.postDelayed(this, scroller.intervalMillis)
    }
}
