/*
 * Dialog callback for the account-limit notice; its onOkay does nothing.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog

class AccountLimitCallback : CommonDialog.DialogCallback {
    override fun onOkay() {}
}
