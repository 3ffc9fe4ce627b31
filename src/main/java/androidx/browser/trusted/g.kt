package androidx.browser.trusted

import com.razorpay.ValidateVpaCallback
import org.json.JSONObject

class g : ValidateVpaCallback {
    /**
     * The VPA check only warms up the payment SDK; its answer is not used.
     */
    override fun onResponse(response: JSONObject) {
    }

    override fun onFailure() {
    }
}
