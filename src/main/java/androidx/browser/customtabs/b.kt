/*
 * Stateless view and text helpers. hide uses GONE, so the view also gives up its layout space;
 * show makes the view VISIBLE; textUnit picks sp or em; logVerbose writes under a fixed tag.
 */
package androidx.browser.customtabs

import android.util.Log
import android.view.View
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class b {

    companion object {
        @JvmStatic
        fun hide(view: View) {
            view.visibility = View.GONE
        }

        @JvmStatic
        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * A text size of the packed unit type: 0x1_0000_0000 is sp, anything else em.
         */
        @JvmStatic
        fun textUnit(type: Long, value: Float): TextUnit = if (type == 0x1_0000_0000L) value.sp else value.em

        @JvmStatic
        fun logVerbose(message: String) {
            Log.v("InstallReferrerClient", message)
        }
    }
}
