/*
 * Gathers unrelated static helpers: building a two-entry Bundle, adding two values to a request
 * builder, setting a list's item animator, logging text built in a builder and appending a colour
 * in hex.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.commondialog.CommonDialog
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient

class a : CommonDialog.DialogCallback {

    companion object {
        @JvmStatic
        fun l(key1: String, value1: String?, key2: String, value2: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(key1, value1)
            bundle.putString(key2, value2)
            return bundle
        }

        /**
         * The API service the params are sent to.
         */
        @JvmStatic
        fun m(params: CommonParams) = RestClient.getApiService()

        @JvmStatic
        fun t(builder: CommonParams.Builder, key1: String, value1: Any?, value2: Any?, key2: String) {
            builder.add(value1, key1)
            builder.add(value2, key2)
        }

        @JvmStatic
        fun useDefaultItemAnimator(recyclerView: RecyclerView) {
            recyclerView.itemAnimator = DefaultItemAnimator()
        }

        @JvmStatic
        fun u(builder: StringBuilder, text: String?, tag: String?) {
            // The logged message is the builder's whole content after append, so a reused builder
            // also logs its earlier text.
            Log.d(tag, builder.append(text).toString())
        }

        @JvmStatic
        fun appendHex(rgb: Int, builder: StringBuilder): String = builder.append(Integer.toHexString(rgb)).toString()
    }
}
