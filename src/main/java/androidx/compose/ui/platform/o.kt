/*
 * Runs, by kind, the check of a finished payment on one of three screens. The transaction id and
 * amount are read from that screen when the runnable runs, not when it was posted. Kinds 3 and 4
 * dismiss the shared progress dialog before calling their screen. Any other kind calls the
 * resolver's activity, passing the amount as text with false, and leaves the dialog as it is.
 */
package androidx.compose.ui.platform

import com.valmerix.activity.PaymentCompleteResolver
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.customViews.ProgressDialogHelper

/**
 * The delayed step of a completed payment below API 30: what API 30 and up does at once.
 */
class o(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as RecommendedDocActivity
                ProgressDialogHelper.dismiss()
                activity.verifyTransaction(activity.transactionId, activity.finalAmount)
            }
            4 -> {
                val activity = target as RecommendedTestActivity
                ProgressDialogHelper.dismiss()
                activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount)
            }
            else -> {
                val activity = (target as PaymentCompleteResolver).activity
                activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount.toString(), false)
            }
        }
    }
}
