/*
 * Dialog button handler that always dismisses the dialog first. For kind 0 it then finishes the
 * AIAActivity. For any other kind it sets RESULT_CANCELED on the PaymentUtil's activity before
 * finishing it, so the caller receives a cancel.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.content.DialogInterface
import com.valmerix.util.PaymentUtil

// kind 0 closes an AIAActivity, any other kind cancels the PaymentUtil's activity.
class DismissDialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> { val activity = target as AIAActivity; dialog.dismiss(); activity.finish() }
            else -> { val paymentUtil = target as PaymentUtil; dialog.dismiss(); paymentUtil.activity.setResult(Activity.RESULT_CANCELED); paymentUtil.activity.finish() }
        }
    }
}
