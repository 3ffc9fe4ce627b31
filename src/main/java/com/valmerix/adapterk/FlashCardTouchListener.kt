package com.valmerix.adapterk

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A tap on a card's web content counts as a tap on the card (its contentLayout click). */
class FlashCardTouchListener(private val adapter: FlashCardAdapter, private val position: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            adapter.analytics.logEvent("FlashCard_card_tap", null)
            (v?.parent as? View)?.performClick()
        }
        return false
    }
}
