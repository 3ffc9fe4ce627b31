package com.valmerix.activity

/** Rechecks a payment made for an unattempted test once the payment screen is back. */
class UnAttemptedTestPaymentListener(@JvmField val activity: Host) {
    /** The payment screen: the transaction it started and the amount paid. */
    interface Host {
        val paymentTransactionId: String?
        val finalAmount: Double
        fun checkPaymentStatus(transactionId: String?, amount: String)
    }
}
