/*
 * Reports a subscription payment check back to the host activity as its result. Status 200 sets
 * RESULT_OK; any other status sets result code 3 and attaches the payment option. Both results
 * carry the transaction id. Nothing is set when the fragment is detached, the data is null, or the
 * request fails.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SubscriptionResponseResolver(private val fragment: PlansPurchaseFragment,
                                   activity: FragmentActivity,
                                   type: String) : ResponseResolver<WebUrlResponse?>(activity, true, true, "SubscriptionResponseFromPayTm", type) {
    override fun success(data: WebUrlResponse?) {
        if (fragment.isAdded && data!=null) {
            val i: Intent = Intent().putExtra("txnId", fragment.getPaymentData().transactionId)
            if (data.getStatusCode()==200){
                fragment.requireActivity().setResult(Activity.RESULT_OK,i)
            }
            else{
                i.putExtra("paymentOptionInString", fragment.paymentOption)
                fragment.requireActivity().setResult(3,i)
            }

        }
    }

    override fun onError(error: APIError) {
    }
}
