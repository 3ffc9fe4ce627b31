/*
 * Drives timed auto-scrolling of a LoopingViewPager by posting scrollRunnable on a Handler,
 * registering page-change and attach listeners on the pager and observing the given lifecycle so
 * pause stops scrolling and resume restarts it when enabled. stop() only removes pending posts, so
 * each restart path calls it first to keep a single runnable queued.
 */
package com.valmerix.viewPagerLooping.scroller

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.valmerix.viewPagerLooping.LoopingViewPager

class AutoScroller(pager: LoopingViewPager, lifecycle: Lifecycle?, val intervalMillis: Long) :
    LifecycleObserver {

    val viewPager: ViewPager = pager

    var enabled = true
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the scroller must be
     * created on a thread that has one, such as the main thread.
     */
    val handler = Handler()

    val scrollRunnable =
        ScrollRunnable(this, 0)

    var page = 0

    init {
        viewPager.addOnPageChangeListener(AutoScrollPageListener(this))
        viewPager.addOnAttachStateChangeListener(AutoScrollAttachListener(this))
        lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        if (enabled) {
            stop()
            handler.postDelayed(scrollRunnable, intervalMillis)
        }
    }

    fun stop() {
        handler.removeCallbacks(scrollRunnable)
    }
}
