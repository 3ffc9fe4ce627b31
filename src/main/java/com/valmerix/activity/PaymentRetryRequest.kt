package com.valmerix.activity

/** A payment check to try again (TaskRunnable 2): the order and payment ids and what was paid. */
class PaymentRetryRequest(
    val activity: PlansPurchaseFragment,
    val orderId: String?,
    val paymentId: String?,
    val data: Any?,
    val flag: Boolean
)
