/*
 * Converts a TimeoutException from an RxJava stream into an error Observable with a fixed timeout
 * message, and re-emits any other throwable. The companion helpers store a preference, build
 * Bundles, index a list from its end and join text, and none of them keeps state.
 */
package androidx.appcompat.view.menu

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException

class d : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        @JvmStatic
        fun k(prefs: SharedPreferences, key: String, value: Boolean) {
            // apply updates the in-memory value at once and writes it to disk in the background.
            prefs.edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun bundleOfBooleans(key1: String, key2: String, value1: Boolean, value2: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(key1, value1)
            bundle.putBoolean(key2, value2)
            return bundle
        }

        /**
         * The item fromEnd places before the end (1 = the last), or null when there is none.
         */
        @JvmStatic
        fun <T> itemFromEnd(fromEnd: Int, list: List<T>): T? = list.getOrNull(list.size - fromEnd)

        @JvmStatic
        fun i(number: Any?, suffix: String?, view: TextView) {
            view.text = StringBuilder().append(number).append(suffix).toString()
        }

        @JvmStatic
        fun concat(a: String?, b: String?): String = a + b
    }

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }
}
