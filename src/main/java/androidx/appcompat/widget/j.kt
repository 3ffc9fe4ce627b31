package androidx.appcompat.widget

import android.content.Context
import android.widget.Toast
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class j(val a_4: Int) : OnFailureListener {

    companion object {
        /**
         * Tells the user there is no internet connection.
         */
        @JvmStatic
        fun E(context: Context) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(e: Exception) {
        Log.d("SignIn", "beginSignIn failed: " + e.message)
    }
}
