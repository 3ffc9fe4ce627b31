/*
 * Observes a transaction-status lookup for the fragment. A "pending" or "fail" status schedules a
 * DelayedTransactionRetry on the main thread after 6000 ms while retryCount is below 4; past that,
 * it stops the spinner, hides the content and reports the status. Any other status is reported at
 * once. An error retries immediately through retryTransactionFetch only while retryCount is 0, and
 * otherwise shows the payment failure. retryCount lives on the fragment, so every observer for it
 * shares the count.
 */
package com.valmerix.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.valmerix.datamodels.GiftDetails
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class TransactionStatusObserver(
    private val fragment: PlansPurchaseFragment,
    private val orderId: String,
    private val planId: String,
    private val txnId: String,
    private val flag: Boolean
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(item: Any) {
        // Any item that is not a GiftDetails throws ClassCastException here.
        val paymentData = item as GiftDetails

        Log.e(fragment.logTag, "getTxnDetailsAfterPmntt success-message" + paymentData.status)
        Log.e(fragment.logTag, "getTxnDetailsAfterPmntt success" + paymentData.message)

        if (paymentData.status.equals("pending", ignoreCase = true) ||
            paymentData.status.equals("fail", ignoreCase = true)
        ) {
            fragment.dismissProgress()
            // This path never increments retryCount, so the limit of 4 depends on the retry path
            // raising it.
            if (fragment.retryCount < 4) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    DelayedTransactionRetry(fragment, orderId, planId, txnId, flag),

                    6000
                )
            } else {
                // Reset to 1, so a later onError call skips its single immediate retry and goes
                // straight to failure.
                fragment.retryCount = 1
                fragment.binding.progressView.stopSpinning()
                fragment.binding.contentLayout.visibility = View.GONE
                fragment.handleTransactionStatus(flag, paymentData)
            }
        } else {
            fragment.handleTransactionStatus(flag, paymentData)
        }
    }

    override fun onError(e: Throwable) {
        // The immediate retry happens only from 0: the first error raises the count to 1, and any
        // further error shows the failure.
        if (fragment.retryCount < 1) {
            fragment.retryCount++
            fragment.retryTransactionFetch(orderId, planId, txnId, flag)
        } else {
            fragment.binding.progressView.stopSpinning()
            fragment.binding.contentLayout.visibility = View.GONE
            fragment.showPaymentFailure(flag)
        }
        try {
            Log.e(
                fragment.logTag,
                "getTransactionDetailsAfterPayment error" + e.message.equals("timeout", ignoreCase = true)
            )
            // A null message compares false, so progress is dismissed here only for a "timeout"
            // message; this runs after the retry or failure branch above.
            if (e.message.equals("timeout", ignoreCase = true)) {
                fragment.dismissProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(fragment.logTag, "getTransactionDetailsAfterPayment error" + e.message)
    }

    override fun onComplete() {
        Log.e(fragment.logTag, "getTransactionDetailsAfterPayment complete")
    }
}
