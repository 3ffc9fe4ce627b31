package androidx.room

import com.valmerix.customViews.ProgressDialogHelper

/**
 * Ends the wait of a category enrolment that did not answer in time.
 */
class j(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        ProgressDialogHelper.dismiss()
    }
}
