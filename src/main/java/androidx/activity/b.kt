package androidx.activity

import android.content.SharedPreferences
import android.widget.EditText
import androidx.compose.runtime.i
import androidx.compose.ui.graphics.colorspace.h
import androidx.fragment.app.Fragment
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.commondialog.CommonDialog
import com.valmerix.fragment.ModelComparator
import com.valmerix.retrofit2.CommonParams
import com.facebook.internal.T
import org.json.JSONArray
import java.io.File

class b : h, CommonDialog.OnClickListener, com.facebook.internal.o.a {

    companion object {
        @JvmStatic
        fun a(value: String, key: String): CommonParams.Builder {
            val builder = CommonParams.Builder()
            builder.add(key, value)
            return builder
        }

        @JvmStatic
        fun c(editText: EditText): String = editText.text.toString().trim { it <= ' ' }

        @JvmStatic
        fun d(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun f(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun g(builder: StringBuilder, value: Int, suffix: Char): String =
            builder.append(value).append(suffix).toString()

        @JvmStatic
        fun h(prefs: SharedPreferences, key: String) {
            // apply() writes in the background, and removing an absent key changes nothing.
            prefs.edit().remove(key).apply()
        }

        @JvmStatic
        fun j(state: i, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
            state.U(a)
            state.U(b)
            state.U(c)
            state.U(d)
        }

        @JvmStatic
        fun k(clazz: Class<*>, builder: StringBuilder, suffix: String) {
            builder.append(clazz.name).append(suffix)
        }
    }

    override fun onClick() {
        val requestCode = ContentPageActivity_Depricated.requestCode
    }

    override fun e(enabled: Boolean) {
        if (!enabled) return
        val instance = com.facebook.m.a_4
        // Nothing is sent when disabled, when B.b() is false or when T.x() is true.
        if (!com.facebook.B.b() || T.x()) return

        // A missing report directory is treated as an empty one
        val directory = androidx.compose.animation.core.c.v()
        val files: Array<File> = if (directory == null) {
            arrayOf()
        } else {
            directory.listFiles(com.facebook.internal.instrument.errorreport.b())
        }
        val reports = mutableListOf<com.facebook.internal.instrument.errorreport.a>()

        files.forEach { file ->
            val report = com.facebook.internal.instrument.errorreport.a()
            report.a = file.name
            androidx.compose.animation.core.c.F(report.a)?.let { json ->
                report.c = json.optLong("timestamp", 0)
                report.b = json.optString("error_message", null)
            }
            // A file is skipped when its JSON can't be read or has no error_message, because
            // optString with a null default yields null for a missing key.
            if (report.b != null && report.c != null) {
                reports.add(report)
            }
        }

        // Sorting comes before the cap, so this order decides which reports are kept when there
        // are more than 1000.
        kotlin.collections.r.m0(reports, ModelComparator(1))

        // At most 1000 reports are sent
        val jsonArray = JSONArray()
        // 1e3.toInt() is 1000, and take() keeps every report when there are fewer.
        reports.take(1e3.toInt()).forEach { jsonArray.put(it) }
        androidx.compose.animation.core.c.H(
            "error_reports",
            jsonArray,
            com.facebook.internal.instrument.a(reports, 1)
        )
    }

    override fun i(value: Double): Double = value
}
