package com.valmerix.util

/**
 * Work run a moment later: kind 0 closes the feedback sheet after its thank-you was shown.
 */
class DelayedAction(private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            FeedbackManager.dialog?.dismiss()
            FeedbackManager.dialog = null
        }
    }
}
