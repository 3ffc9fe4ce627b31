/*
 * Runnable for PlansPurchaseFragment. Mode 0 hides the message layout and clears its text. Any
 * other mode dismisses the loading dialog only while the fragment is added and the dialog is
 * showing, then nulls it.
 */
package com.valmerix.activity

import android.view.View

class PlansPurchaseRunnable(
    val fragment: PlansPurchaseFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {

            0 -> {
                fragment.binding.layoutMessage.setVisibility(View.GONE)
                fragment.messageText = ""
            }

            else -> {
                if (fragment.isAdded && fragment.loadingDialog != null && fragment.loadingDialog!!.isShowing){
                    fragment.loadingDialog?.dismiss()
                    fragment.loadingDialog = null
                }
            }
        }
    }
}
