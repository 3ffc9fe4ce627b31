package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PhoneInputEditorActionListener(private val activity: PhoneInputActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        // Returning true consumes IME_ACTION_DONE, while other actions return false and keep their
        // default handling.
        var isPerformedAction = if (i == EditorInfo.IME_ACTION_DONE) {
            activity.binding!!.tvSubtitle.performClick()
            true
        } else {
            false
        }
        return isPerformedAction
    }
}
