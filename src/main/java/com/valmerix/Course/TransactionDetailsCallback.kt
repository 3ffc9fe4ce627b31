/*
 * Handles the server's reply to the post-payment transaction-details lookup, sent as
 * "GetTransactionDetailsAfterPayment" with the given params; ResponseResolver calls success or
 * onError. Both paths close the progress dialog first, whichever one runs.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.payment.PaymentResult
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The verified payment: on success the chapter screen hears "content_purchased" and unlocks;
 * otherwise the user is told the transaction failed.
 */
class TransactionDetailsCallback(
    private val activity: SubCourseActivity,
    private val transactionId: String?,
    context: Activity,
    params: String
) : ResponseResolver<PaymentResult>(context, "GetTransactionDetailsAfterPayment", params) {
    override fun success(result: PaymentResult?) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss()
        // The status compare ignores case, so "SUCCESS" also counts; a null result goes to the
        // failure toast.
        if (result != null && "success".equals(result.status, ignoreCase = true)) {
            // Overwrites the saved transaction id with an empty string rather than removing the
            // key.
            activity.viewModel.defaultPreferences.edit().putString("payment_transactionId", "").apply()
            // The event goes out twice: in-process through LocalBroadcastManager, and as a system
            // broadcast limited to this app's package, so receivers registered either way get it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("content_purchased"))
            activity.sendBroadcast(Intent("content_purchased").setPackage(activity.packageName))
            Toast.makeText(activity, "Payment successful", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "Transaction Failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An API error only closes the dialog and shows no toast, unlike a non-success status.
     */
    override fun onError(error: APIError?) {
        if (ProgressDialogHelper.isShowing()) ProgressDialogHelper.dismiss()
    }
}
