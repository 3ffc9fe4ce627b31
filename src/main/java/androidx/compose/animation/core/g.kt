/*
 * Maps a TimeoutException from an RxJava stream to an error Observable with a fixed timeout
 * message, and re-emits other throwables unchanged. Companion helpers set selection and status on
 * views, build an Intent with a type and an extra, join strings into builders and drive a Compose
 * layout. They hold no state.
 */
package androidx.compose.animation.core

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException

class g(val a_4: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        @JvmStatic
        fun setSelectedWithStatus(view: View, selected: Boolean, text: TextView, color: Int, visibility: Int) {
            view.isSelected = selected
            text.setTextColor(color)
            text.visibility = visibility
        }

        @JvmStatic
        fun setTextAndNewBuilder(view: TextView, text: String?): StringBuilder {
            view.text = text
            // The returned builder is empty and unrelated to text; callers use it to start a new
            // string.
            return StringBuilder()
        }

        @JvmStatic
        fun intentWithTypeAndExtra(action: String, type: String, extraKey: String, text: String?): Intent =
            Intent(action).setType(type).putExtra(extraKey, text)

        @JvmStatic
        fun concatToBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder(a.toString()).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
            builder.append(a).append(b).append(c).append(d)
        }

        /**
         * Emits a layout's content into the updater, then opens the replaceable group key.
         */
        @JvmStatic
        fun <T> invokeAndStartGroup(changed: Int, content: (T, Composer, Int) -> Unit, updater: T, composer: Composer, key: Int) {
            content(updater, composer, changed)
            // The group starts only after content has run, so content's emissions fall outside it,
            // and a matching end call must follow elsewhere.
            composer.startReplaceableGroup(key)
        }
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
