/*
 * Maps an Rx stream error to a failing Observable, giving timeouts a fixed message and passing any
 * other error on as it is. The companion gathers unrelated static helpers: styling two text views,
 * adding the user id to request params, saving a preference and joining two values into a builder.
 */
package androidx.compose.ui.node

import android.graphics.Typeface
import android.widget.TextView
import android.content.SharedPreferences
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException

class y(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        /**
         * Colours an option's text and its label, and sets the label's typeface.
         */
        @JvmStatic
        fun styleOption(text: TextView, textColor: Int, label: TextView, typeface: Typeface?, labelColor: Int) {
            text.setTextColor(textColor)
            label.typeface = typeface
            label.setTextColor(labelColor)
        }

        @JvmStatic
        fun addUserId(userCache: UserCacheManager, builder: CommonParams.Builder, key: String) {
            // The value comes before its key in add, so the user id is stored under key.
            builder.add(userCache.getUserId(), key)
        }

        @JvmStatic
        fun saveString(prefs: SharedPreferences, key: String, value: String?) {
            // apply writes in the background and reports no failure; a null value removes the key,
            // as SharedPreferences.Editor.putString defines.
            prefs.edit().putString(key, value).apply()
        }

        /**
         * a then b are appended, a null as "null", and the caller's builder keeps the joined text.
         */
        @JvmStatic
        fun appendAndGet(builder: StringBuilder, a: Any?, b: Any?): String = builder.append(a).append(b).toString()
    }

    /**
     * The input must be a Throwable or the cast throws; subclasses of TimeoutException get the
     * timeout message too.
     */
    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }
}
