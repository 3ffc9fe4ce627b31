/*
 * Gives CommonDialog an onOkay handler that takes no action.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog

class OkayDialogCallback : CommonDialog.DialogCallback {
    override fun onOkay() {
    }
}
