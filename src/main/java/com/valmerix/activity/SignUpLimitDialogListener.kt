/*
 * Button listener for the sign-up limit dialog that performs no action when pressed.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog

class SignUpLimitDialogListener : CommonDialog.OnButtonClickListener {
    override fun onButtonClick() {

    }
}
