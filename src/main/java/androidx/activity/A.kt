/*
 * Wraps one captured object and an integer selector as a no-argument function, so a single class
 * serves several call sites; the selector picks which cast and call invoke performs.
 */
package androidx.activity

import android.content.Context
import androidx.compose.foundation.text.f0
import androidx.compose.runtime.d1
import androidx.compose.runtime.n0
import coil.util.f

class A(@JvmField val b: Any, @JvmField val a: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (a) {
            0 -> {
                (b as C).d()
                Unit
            }
            // Returns a new instance built from the current value's a_4, not the held value
            // itself.
            1 -> ((b as d1).value as androidx.compose.ui.geometry.c).a_4.let { packedValue ->
                androidx.compose.ui.geometry.c(packedValue)
            }
            2 -> (b as n0).value as List<*>
            3 -> {
                (b as f0).onStop()
                Unit
            }
            else -> f.d(b as Context)
        }
}
