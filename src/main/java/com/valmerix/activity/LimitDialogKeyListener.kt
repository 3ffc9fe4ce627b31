package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back on the locked-question dialog, which cannot be cancelled, closes the question screen.
 */
class LimitDialogKeyListener(val activity: QuestionActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            activity.finish()
            return true
        }
        return false
    }
}
