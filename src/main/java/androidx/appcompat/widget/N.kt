package androidx.appcompat.widget

import android.content.SharedPreferences
import android.util.Log
import android.widget.TextView

class N {

    companion object {
        @JvmStatic
        fun m(prefs: SharedPreferences, key: String, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }

        @JvmStatic
        fun l(a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder =
            StringBuilder(a.toString()).append(b).append(c).append(d)

        @JvmStatic
        fun p(message: String?, value: String?, tag: String?) {
            Log.d(tag, message + value)
        }

        @JvmStatic
        fun g(prefs: SharedPreferences, key: String, def: String?, builder: StringBuilder): String =
            builder.append(prefs.getString(key, def)).toString()

        @JvmStatic
        fun n(a: String?, number: Any?, b: String?, view: TextView) {
            view.text = StringBuilder().append(a).append(number).append(b).toString()
        }

        @JvmStatic
        fun o(a: String?, b: String?, view: TextView) {
            view.text = a + b
        }

        @JvmStatic
        fun j(number: Any?, prefix: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix.toString()).append(number).append(suffix)
    }
}
