/*
 * Runs one delayed payment step picked by kind: it closes the shared progress dialog, then hands
 * the activity's own transaction id and amount back to it. Kind 5 verifies through the
 * RazorpayPaymentResolver's activity, and any other kind fetches details through the
 * SubscriptionCompleteResolver's activity.
 */
package androidx.appcompat.app

import com.valmerix.activity.RazorpayPaymentResolver
import com.valmerix.activity.SubscriptionCompleteResolver
import com.valmerix.customViews.ProgressDialogHelper

/**
 * The delayed step of a completed payment below API 30: what API 30 and up does at once.
 */
class i(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val activity = (target as RazorpayPaymentResolver).recommendedDocActivity
                ProgressDialogHelper.dismiss()
                activity.verifyTransaction(activity.transactionId, activity.finalAmount)
            }
            else -> {
                val activity = (target as SubscriptionCompleteResolver).recommendedTestActivity
                ProgressDialogHelper.dismiss()
                activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount)
            }
        }
    }
}
