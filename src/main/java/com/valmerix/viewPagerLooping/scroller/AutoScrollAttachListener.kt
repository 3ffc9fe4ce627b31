/*
 * Ties AutoScroller to the pager's window attachment: on attach, if enabled, any pending scroll is
 * cleared and one is scheduled an interval later; on detach, scrolling stops.
 */
package com.valmerix.viewPagerLooping.scroller

import android.view.View

class AutoScrollAttachListener(private val autoScroller: AutoScroller) :
    View.OnAttachStateChangeListener {
    public override fun onViewAttachedToWindow(v: View) {
        if (autoScroller.enabled) {
            autoScroller.stop()
            autoScroller.handler.postDelayed(
                autoScroller.scrollRunnable,
                autoScroller.intervalMillis
            )
        }
    }

    public override fun onViewDetachedFromWindow(v: View) {
        autoScroller.stop()
    }
}
