/*
 * Handles two PlansPurchaseFragment dialog buttons: selector 0 closes the payment-failed dialog
 * and retries payment through a named gateway with the current plan details, and any other value
 * finishes the host activity and closes the offer-applied dialog.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.util.PaymentUtil
import java.util.Locale

class PlansPurchaseClickListener3(
    private val fragment: PlansPurchaseFragment,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val plans = fragment
                val failedDialog = plans.paymentFailedDialog
                failedDialog!!.dismiss()
                plans.paymentGateway = "PayPal"
                val activity: FragmentActivity = plans.requireActivity()
                val util = PaymentUtil(activity)
                // A non-empty coupon is upper-cased with Locale.ROOT, so "save10" becomes "SAVE10"
                // on any device locale; a null or empty code passes through unchanged.
                if (!TextUtils.isEmpty(plans.couponCode)) {
                    val couponCode = plans.couponCode
                    plans.couponCode = couponCode!!.uppercase(Locale.ROOT)
                }
                util.initiatePayment(plans.planDetails().planId, plans.planDetails().amount,
                    plans.planDetails().currencyCode,
                    plans.purchaseSource, plans.selectedPlanIndex, plans.couponCode,
                    plans.paymentExtras, plans.offerCode, plans.offerName, plans.planDetails().bundleId)
            }
            else -> {
                val plans = fragment
                // The activity is finished first; offerAppliedDialog must be non-null or this
                // throws.
                plans.requireActivity().finish()
                val offerDialog = plans.offerAppliedDialog
                offerDialog!!.dismiss()
            }
        }
    }
}
