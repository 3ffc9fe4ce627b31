/*
 * A no-argument lambda: with a of 0 it calls c() and yields Unit, and any other a yields a new
 * BaseInputConnection on a_4 with fullEditor set to false.
 */
package androidx.activity

import android.view.inputmethod.BaseInputConnection

class z(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (a) {
            0 -> (b as C).c()
            else -> return BaseInputConnection((b as androidx.compose.ui.text.input.C).a_4, false)
        }
        return Unit
    }
}
