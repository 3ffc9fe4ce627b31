/*
 * When clickOnCancel is set, cancelling a dialog acts like a tap on the plans footer's continue
 * button and runs its click listener; otherwise cancelling does nothing more.
 */
package com.valmerix.activity

import android.content.DialogInterface

class PlansCancelListener(
    val fragment: PlansPurchaseFragment,
    val clickOnCancel: Boolean
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        if (clickOnCancel) {
            fragment.requireBinding().footerLayout.continueButton.performClick()
        }
    }
}
