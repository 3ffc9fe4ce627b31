package androidx.appcompat.widget

import android.content.Context
import android.widget.Toast
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.razorpay.ValidateVpaCallback
import org.json.JSONObject

class j(val a_4: Int) : ValidateVpaCallback, OnFailureListener {

    companion object {
        /**
         * Tells the user there is no internet connection.
         */
        @JvmStatic
        fun E(context: Context) {
            Toast.makeText(context, context.getString(com.valmerix.R.string.no_internet_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The VPA check only warms up the payment SDK; its answer is not used.
     */
    override fun onResponse(response: JSONObject) {
    }

    override fun onFailure() {
    }

    override fun onFailure(e: Exception) {
        Log.d("SignIn", "beginSignIn failed: " + e.message)
    }
}
