package androidx.appcompat.widget

import android.content.Context
import android.widget.Toast

class j {

    companion object {
        /**
         * Tells the user there is no internet connection.
         */
        @JvmStatic
        fun E(context: Context) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }
}
