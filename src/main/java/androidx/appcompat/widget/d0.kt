package androidx.appcompat.widget

import com.valmerix.activity.SubCourseActivity__

/**
 * The delayed transaction fetch below Android 11, as Android 11 and up do at once.
 */
class d0(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = target as SubCourseActivity__
        activity.fetchTransactionDetails(activity.transactionId)
    }
}
