/*
 * Handles clicks from a plans fragment's failure and options dialogs, chosen by type. Type 0
 * switches to Google Pay with payment mode 3 and logs the option name. Type 1 only closes the
 * options dialog. Any other value closes it and clicks the action button again.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View

class PlansPurchaseClickListener2(
    private val b: PlansPurchaseFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                b.failureDialog!!.dismiss()
                b.paymentMode = 3
                b.paymentOptionName = "Google pay"
                b.onGooglePaySelected()
                b.firebaseAnalytics!!.logEvent("Sub_FailPop_Option1", Bundle().apply {
                    putString("OptionName", b.paymentOptionName)
                })
            }

            1 -> {
                b.optionsDialog!!.dismiss()
            }

            else -> {
                b.optionsDialog!!.dismiss()
                b.binding.actionButton.performClick()
            }
        }
    }
}
