/*
 * Stamps the time of each press into a shared mutable long and toggles the activity's download
 * button on release. It returns the view's own onTouchEvent result, so normal touch handling still
 * runs.
 */
package com.valmerix.activity

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DocTouchListener(
    val startClickTime: Ref.LongRef,
    val activity: DocViewerActivity
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val longRef = startClickTime

        // Other actions only pass through.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Ref.LongRef lets the creator read this time; this listener never reads it.
            longRef.element = System.currentTimeMillis()
        } else if (event.action == MotionEvent.ACTION_UP) {
            activity.toggleDownloadButton()
        }
        return view.onTouchEvent(event)
    }
}
