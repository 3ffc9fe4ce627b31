/*
 * Handles the server's reply to a completed subscription payment. On code 200, it logs the
 * purchase to Facebook and Firebase using the amount and currency saved in default preferences. It
 * then verifies the activity's transaction: at once on Android 11 and later, or after five seconds
 * on older versions. Finally, it calls PaymentUtil's onPurchaseComplete. Any other code only
 * closes a progress dialog that is still showing on a live activity.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Build
import android.os.Handler
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.PaymentCompleteResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PaymentUtil
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import kotlin.jvm.internal.Ref

class SubscriptionPaymentResolver(
    val activity: SubCourseActivity,
    s : String
) : ResponseResolver<PaymentCompleteResponse>(
    activity, false,
    true,
    "Subscription_RazorPay_Complete", s
) {
    override fun success(f: PaymentCompleteResponse?) {
        // The stored transaction id is cleared before the null check, so it is cleared even for a
        // null response.
        activity.viewModel.defaultPreferences.edit().putString("payment_transactionId", "").apply()
        if (f == null) return
        val data = Intent().apply {
            putExtra("txnId", activity.transactionId)
        }
        if (f.code == 200) {
            var amount: String? = activity.viewModel.defaultPreferences
                .getString("payment_final_amount", "")
            val currency_type = activity.viewModel.defaultPreferences.getString("payment_currency_type", "")
            activity.viewModel.facebookLogger
                .logPurchase(amount?.toDouble()?.let { BigDecimal.valueOf(it) } ?: BigDecimal.valueOf(0.0), Currency.getInstance(currency_type?.uppercase(Locale.getDefault())), activity.facebookEventBundle)
            activity.viewModel.firebaseAnalytics.logEvent("purchase", activity.purchaseAnalyticsBundle)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.verifyTransaction(activity.transactionId)
            } else {
                // Handler() uses the calling thread's looper. The amount rides along in the
                // ObjectRef for case 0 of DelayedTaskRunnable.
                Handler().postDelayed(
                    DelayedTaskRunnable(0, activity, Ref.ObjectRef<String>().apply {
                        element = amount
                    }),
                    5000L
                )
            }
            PaymentUtil(activity.activity).onPurchaseComplete()
        } else if (ProgressDialogHelper.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
            ProgressDialogHelper.dismiss()
        }
    }

    override fun onError(error: APIError) {
    }
}
