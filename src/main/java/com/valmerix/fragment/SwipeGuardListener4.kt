/*
 * Measures each move on a RecyclerView against the position of the gesture's down event. When the
 * horizontal distance exceeds the vertical, it asks the parent to stop intercepting.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SwipeGuardListener4 : RecyclerView.OnItemTouchListener {
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x; startY = e.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = Math.abs(e.x - startX)
                    val dy = Math.abs(e.y - startY)
                    // No movement, or equal movement on both axes, is not counted as horizontal.
                    if (dx > dy) {
                        // Horizontal swipe: keep the parent from intercepting it
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // This listener never intercepts, so it only observes events and its onTouchEvent is
            // not reached.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
}
