/*
 * Runs one deferred task chosen by the selector, casting task to the type each case needs: a
 * join-screen wait, a course data refresh, a payment fetch retry, or a plain Runnable.
 */
package com.valmerix.activity

import com.valmerix.R
import com.valmerix.databinding.RetryStateBinding

class TaskRunnable(private val task: Any?, private val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val joinActivity = task as JoinNewCourseActivity2
                (joinActivity.binding.placeholder as RetryStateBinding).tvPlaceholder.setText(R.string.setting_up_acc)
                // The wait runnable fires after 2000 ms on the activity's timeoutHandler.
                joinActivity.timeoutHandler.postDelayed(joinActivity.waitRunnable, 2000)
            }
            1 -> {
                val subCourseActivity = task as SubCourseActivity__
                subCourseActivity.setCourseData(subCourseActivity.courseDetails)
            }
            2 -> {
                val request = task as PaymentRetryRequest
                val paymentActivity = request.activity
                // retryCount rises before the fetch, so the first retry runs with count 1; a null
                // order id, payment id or data is passed as an empty string.
                paymentActivity.retryCount += 1
                paymentActivity.retryTransactionFetch(request.orderId ?: "", request.paymentId ?: "", request.data?.toString() ?: "", request.flag)
            }
            else -> {
                // okhttp's TaskRunner work loop (merged here by R8) runs inside okhttp itself.
                (task as Runnable).run()
            }
        }
    }
}
