package com.valmerix.activity

/** Polls a pending or failed transaction again, a little later. */
class DelayedTransactionRetry(
    private val fragment: PlansPurchaseFragment,
    private val orderId: String,
    private val planId: String,
    private val txnId: String,
    private val flag: Boolean
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.retryCount++
        fragment.retryTransactionFetch(orderId, planId, txnId, flag)
    }
}
