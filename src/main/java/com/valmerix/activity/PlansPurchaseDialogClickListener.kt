/*
 * Handles two PlansPurchaseFragment dialog buttons: selector 0 closes the payment-failed dialog,
 * replays the help section's contact-us click and logs it, and any other value logs the
 * offer-applied join click and closes that dialog.
 */
package com.valmerix.activity

import android.view.View

class PlansPurchaseDialogClickListener(
    private val fragment: PlansPurchaseFragment,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val plans = fragment
                val failedDialog = plans.paymentFailedDialog
                failedDialog!!.dismiss()
                plans.binding.layoutHelp.tvContactUs.performClick()
                plans.firebaseAnalytics!!.logEvent("Sub_FailPop_contact_us", null)
            }
            else -> {
                val plans = fragment
                plans.firebaseAnalytics?.logEvent("Sub_offer_applied_popup_join_click", null)
                plans.offerAppliedDialog?.dismiss()
            }
        }
    }
}
