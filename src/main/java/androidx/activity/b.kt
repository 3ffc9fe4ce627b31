/*
 * Groups small static helpers for request parameters, text, string building, preference removal
 * and composer change checks, alongside two callback entry points. The helpers share no state, so
 * each can be called on its own and in any order. onCompleted sends pending error reports only
 * when the feature check passed and automatic event logging is enabled.
 */
package androidx.activity

import android.content.SharedPreferences
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.commondialog.CommonDialog
import com.valmerix.retrofit2.CommonParams
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler

class b : CommonDialog.DialogCallback, FeatureManager.Callback {

    companion object {
        @JvmStatic
        fun a(value: String, key: String): CommonParams.Builder {
            val builder = CommonParams.Builder()
            builder.add(key, value)
            return builder
        }

        @JvmStatic
        fun trimmedText(editText: EditText): String = editText.text.toString().trim { it <= ' ' }

        @JvmStatic
        fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun concat(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Int, suffix: Char): String =
            builder.append(value).append(suffix).toString()

        @JvmStatic
        fun h(prefs: SharedPreferences, key: String) {
            // apply() writes asynchronously and removing a key that is absent leaves the
            // preferences unchanged.
            prefs.edit().remove(key).apply()
        }

        @JvmStatic
        fun changedAll(state: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
            state.changed(a)
            state.changed(b)
            state.changed(c)
            state.changed(d)
        }

        @JvmStatic
        fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String) {
            builder.append(clazz.name).append(suffix)
        }
    }

    fun onClick() {
        val requestCode = ContentPageActivity_Depricated.requestCode
    }

    override fun onCompleted(enabled: Boolean) {
        // Both checks must pass, and the disabled feature result is checked first.
        if (!enabled) return
        // Nothing is sent while automatic event logging is off.
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) return
        ErrorReportHandler.sendErrorReports()
    }

    fun i(value: Double): Double = value
}
