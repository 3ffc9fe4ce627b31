package androidx.compose.animation.core

import android.app.Activity
import android.widget.Toast
import com.valmerix.activity.PaymentOptionActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.razorpay.ValidationListener
import org.json.JSONObject

/**
 * Validation result of a Razorpay payment started on activity, which hears the payment result;
 * on success the same options are submitted.
 */
class J(@JvmField val activity: Any?, @JvmField val options: JSONObject, @JvmField val kind: Int) : ValidationListener {
    override fun onValidationSuccess() {
        val host = activity as Activity
        val razorpay: Razorpay = (host as PaymentOptionActivity).razorpay
        razorpay.submit(options, host as PaymentResultListener)
    }

    override fun onValidationError(error: MutableMap<String, String>) {
        val host = activity as Activity
        if (!host.isFinishing && !host.isDestroyed) ProgressDialogHelper.dismiss()
        Toast.makeText(host, "Validation: " + error["field"] + " " + error["description"], Toast.LENGTH_SHORT).show()
    }
}
