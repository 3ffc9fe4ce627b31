/*
 * Plays two roles. As an RxJava function it turns a TimeoutException into an error Observable with
 * a fixed timeout message and re-emits other throwables. As a ViewPager transformer it scales each
 * page by its distance from the centre. Companion helpers store an int preference, log, read a
 * string preference and build or set text, and they share no state.
 */
package androidx.appcompat.widget

import android.content.SharedPreferences
import android.util.Log
import android.widget.TextView
import android.view.View
import androidx.viewpager.widget.ViewPager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException
import kotlin.math.abs

class N(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any>, ViewPager.PageTransformer {

    companion object {
        @JvmStatic
        fun m(prefs: SharedPreferences, key: String, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }

        @JvmStatic
        fun builderOf(a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder =
            StringBuilder(a.toString()).append(b).append(c).append(d)

        @JvmStatic
        fun logDebug(message: String?, value: String?, tag: String?) {
            Log.d(tag, message + value)
        }

        @JvmStatic
        fun g(prefs: SharedPreferences, key: String, def: String?, builder: StringBuilder): String =
            builder.append(prefs.getString(key, def)).toString()

        @JvmStatic
        fun setTextAround(a: String?, number: Any?, b: String?, view: TextView) {
            view.text = StringBuilder().append(a).append(number).append(b).toString()
        }

        @JvmStatic
        fun setTextConcat(a: String?, b: String?, view: TextView) {
            view.text = a + b
        }

        @JvmStatic
        fun builderAround(number: Any?, prefix: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix.toString()).append(number).append(suffix)
    }

    override fun apply(t: Any): Any {
        val throwable = t as Throwable
        return if (throwable is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            Observable.error<Any>(throwable)
        }
    }

    override fun transformPage(page: View, position: Float) {
        // Pages shrink towards half size as they move one page off centre.
        val scale = abs(abs(position) - 1f) / 2f + 0.5f
        // Traced values: position 0 gives 1.0, ±0.5 gives 0.75 and ±1 gives 0.5. Beyond ±1 the
        // scale grows again, reaching 1.0 at ±2.
        page.scaleX = scale
        page.scaleY = scale
    }
}
