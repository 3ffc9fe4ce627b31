/*
 * Handles the server reply once a Razorpay payment completes, as a ResponseResolver tagged
 * "Subscription_RazorPay_Complete". A 200 status hides the loader and shows success. On Android 11
 * (R) and later this goes through showPaymentStatus; older versions use the inline success layout
 * and animation with a follow-up after a delay. Either way it then calls onPaymentFinished. Any
 * other status only hides the loader, a null body does nothing, and errors are only logged.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.PaymentCompleteResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

class RazorPayCompleteResolver(activity: FragmentActivity, val fragment: PlansPurchaseFragment, s: String, flag: Boolean) :
    ResponseResolver<PaymentCompleteResponse?>(activity, flag, true, "Subscription_RazorPay_Complete", s) {

    override fun success(response: PaymentCompleteResponse?) {
        if (response != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("txnId", fragment.getPaymentDetails().txnId)
            if (response.getStatusCode() == 200) {
                fragment.hideLoader()

                // On R and later, the transaction id and amount go to showPaymentStatus as
                // strings, with "true" as the third argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.showPaymentStatus(
                        fragment.getPaymentDetails().txnId,
                        fragment.amount.toString(),
                        "true",
                        false
                    )
                } else {
                    fragment.requireBinding().successLayout.visibility = View.VISIBLE
                    fragment.requireBinding().tvSuccessMessage.text = CommonUtil.getPaymentSuccessText(fragment.requireActivity())
                    fragment.requireBinding().successAnimation.visibility = View.VISIBLE
                    fragment.requireBinding().successAnimation.playAnimation()
                    // After 3000 ms, PlansPurchaseRunnable2 with kind 1 runs for the fragment;
                    // Handler() uses the looper of the thread that creates it.
                    Handler().postDelayed(
                        PlansPurchaseRunnable2(fragment, 1), 3000
                    )
                }

                // Runs on both sides of the SDK check, right after the success UI starts and
                // before the delayed runnable fires on older versions.
                fragment.onPaymentFinished()
            }
           else
            {
                fragment.hideLoader()
            }
        }
    }

    override fun onError(error: APIError) {
        Log.e("payment", "razor pay complete ___Fail$error")
    }
}
