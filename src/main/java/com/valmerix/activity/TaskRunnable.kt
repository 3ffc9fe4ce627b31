package com.valmerix.activity

import androidx.work.impl.K
import com.valmerix.R
import com.valmerix.databinding.RetryStateBinding
import java.util.logging.Level

class TaskRunnable(private val task: Any?, private val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            0 -> {
                val joinActivity = task as JoinNewCourseActivity2
                (joinActivity.binding.placeholder as RetryStateBinding).tvPlaceholder.setText(R.string.setting_up_acc)
                // The progress text changes first, and waitRunnable follows 2000 ms later on the
                // same handler.
                joinActivity.timeoutHandler.postDelayed(joinActivity.waitRunnable, 2000)
            }
            1 -> {
                val subCourseActivity = task as SubCourseActivity__
                subCourseActivity.showCourseDetails(subCourseActivity.courseDetails)
            }
            2 -> {
                val request = task as PaymentRetryRequest
                val paymentActivity = request.activity
                // The count rises before verifyPayment runs, so that attempt already sees the new
                // value.
                paymentActivity.retryCount += 1
                paymentActivity.verifyPayment(request.orderId, request.paymentId, request.data, request.flag)
            }
            else -> {
                val runner = task as okhttp3.internal.concurrent.e
                // Runs queued tasks until none is left
                while (true) {
                    // Tasks are taken under the runner's lock, and the loop returns only when none
                    // is available.
                    val nextTask = synchronized(runner) { runner.c() } ?: return
                    val logger = runner.b
                    val queue = nextTask.c!!
                    // Start time and progress lines exist only when FINE logging is on. Otherwise
                    // startNs stays -1 and is never read.
                    val isLoggable = logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (isLoggable) {
                        startNs = queue.a.a.nanoTime()
                        K.p(logger, nextTask, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        okhttp3.internal.concurrent.e.a(runner, nextTask)
                    } catch (t: Throwable) {
                        // The task's throwable is rethrown unless the handback itself throws, in
                        // which case that second throwable replaces it.
                        var failure = t
                        try {
                            // A failed task hands this loop back to the runner's backend
                            synchronized(runner) {
                                runner.a.d(runner, this)
                            }
                        } catch (t2: Throwable) {
                            failure = t2
                        }
                        if (isLoggable) {
                            K.p(logger, nextTask, queue,
                                kotlin.jvm.internal.m.n(K.L(queue.a.a.nanoTime() - startNs), "failed a run in "))
                        }
                        throw failure
                    }
                    if (isLoggable) {
                        K.p(logger, nextTask, queue,
                            kotlin.jvm.internal.m.n(K.L(queue.a.a.nanoTime() - startNs), "finished run in "))
                    }
                }
            }
        }
    }
}
