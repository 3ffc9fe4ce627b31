/*
 * Maps a TimeoutException to an error Observable carrying a fixed timeout message, re-emits any
 * other throwable, and scales ViewPager pages by their distance from the centre. Companion helpers
 * add the user's token and a value to request params, build a string Bundle, copy a TextView's
 * text into a Bundle, remove an item counted from a list's end and join text. None of them keeps
 * state.
 */
package androidx.appcompat.widget

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException
import kotlin.math.abs

class O(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any>, ViewPager.PageTransformer {

    companion object {
        /**
         * Adds the user's token under tokenKey, then value under key.
         */
        @JvmStatic
        fun o(userCache: UserCacheManager, builder: CommonParams.Builder, tokenKey: String, key: String, value: Any?) {
            builder.add(userCache.getToken(), tokenKey)
            builder.add(value, key)
        }

        @JvmStatic
        fun bundleOfString(key: String, value: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun messageWithUri(uri: Uri?, message: String): String = message + uri

        @JvmStatic
        fun n(view: TextView, bundle: Bundle, key: String) {
            bundle.putString(key, view.text.toString())
        }

        /**
         * Removes the item fromEnd places before the end (1 = the last).
         */
        @JvmStatic
        fun removeFromEnd(fromEnd: Int, list: MutableList<*>) {
            // Example: with five items, fromEnd 1 removes index 4. A fromEnd of 0 or one above the
            // size gives an index out of range, and removeAt then throws
            // IndexOutOfBoundsException.
            list.removeAt(list.size - fromEnd)
        }

        @JvmStatic
        fun surround(number: Any?, prefix: String?, suffix: String?): String = prefix + number + suffix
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
        // Same curve as the pagers above: 1.0 at the centre, 0.5 one page away, and back to 1.0
        // two pages away.
        page.scaleX = scale
        page.scaleY = scale
    }
}
