package com.valmerix.activity

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The payment screen's referral-code answer: its dialog buttons act on the screen it holds. */
class SubscriptionPaymentHandler(val paymentActivity: SubscriptionPaymentActivity_Depricated) {
    val activity: SubscriptionPaymentActivity_Depricated get() = paymentActivity

    /** Tells open screens (home, purchases) that a partner course was bought. */
    fun broadcastPartnerCoursePurchased() {
        LocalBroadcastManager.getInstance(paymentActivity).sendBroadcast(Intent("partner_course_purchased"))
    }
}
