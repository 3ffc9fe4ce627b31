/*
 * Static helpers for option screens, dialogs and analytics: colouring a selected label, painting a
 * window background, logging an event and starting the next Bundle, and joining strings. None
 * keeps state, and each works only on the arguments passed to it.
 */
package android.support.v4.media.session

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmerix.commondialog.CommonDialog
import com.google.firebase.analytics.FirebaseAnalytics

class h : CommonDialog.DialogCallback {

    companion object {
        /**
         * Marks an option as chosen: its label takes the colour resource and its layout is
         * selected.
         */
        @JvmStatic
        fun markSelected(activity: Activity, colorRes: Int, label: TextView, layout: View, selected: Boolean) {
            // ContextCompat resolves colorRes against the activity, so colorRes must be a colour
            // resource id, not an already packed colour value.
            label.setTextColor(ContextCompat.getColor(activity, colorRes))
            layout.isSelected = selected
        }

        @JvmStatic
        fun f(a: String?, b: String?): String = a + b

        /**
         * Logs the event and hands back a fresh bundle for the caller's next event.
         */
        @JvmStatic
        fun c(analytics: FirebaseAnalytics, event: String, params: Bundle?): Bundle {
            analytics.logEvent(event, params)
            return Bundle()
        }

        @JvmStatic
        fun i(color: Int, window: Window?) {
            // A null window is skipped without error.
            window?.setBackgroundDrawable(ColorDrawable(color))
        }

        @JvmStatic
        fun appendWithSuffix(number: Long, suffix: String?, builder: StringBuilder): String =
            builder.append(number).append(suffix).toString()

        @JvmStatic
        fun h(bundle: Bundle, key: String, value: Boolean, prefix: String): StringBuilder {
            bundle.putBoolean(key, value)
            return StringBuilder(prefix)
        }
    }
}
