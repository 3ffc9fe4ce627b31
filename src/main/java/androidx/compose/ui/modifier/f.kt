/*
 * Maps an Rx stream error to a failing Observable. A timeout becomes errorObservable with a fixed
 * message, and any other error is passed on unchanged as the error of the returned Observable. The
 * companion's static helpers, for list layout and text building, share no state with that mapping
 * or with each other.
 */
package androidx.compose.ui.modifier

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeoutException

class f : io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        /**
         * A linear list in the orientation given (0 horizontal, 1 vertical).
         */
        @JvmStatic
        fun setLinearLayoutManager(orientation: Int, recyclerView: RecyclerView) {
            // With reverseLayout false, items start at the top or at the leading edge.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        }

        @JvmStatic
        fun setAppendedText(builder: StringBuilder, text: Any?, view: TextView) {
            // append changes the caller's builder as well, so a second call adds after the text
            // already shown.
            view.text = builder.append(text).toString()
        }

        @JvmStatic
        fun builderOf(text: Any?): StringBuilder = StringBuilder(text.toString())
    }

    /**
     * The input must be a Throwable or the cast throws; subclasses of TimeoutException also get
     * the timeout message.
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
