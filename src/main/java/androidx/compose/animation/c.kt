/*
 * Converts it.a into colour space t and packs the components read by C.d, C.h, C.g and C.e into a
 * q; the companion's a is the shared instance.
 */
package androidx.compose.animation

import androidx.compose.animation.core.q
import androidx.compose.ui.graphics.C

class c(i: Int) : kotlin.jvm.internal.Lambda<q>(i), Function1<C, q> {
    override fun invoke(it: C): q {
        val color = C.a(it.a, androidx.compose.ui.graphics.colorspace.e.t)
        return q(C.d(color), C.h(color), C.g(color), C.e(color))
    }

    companion object {
        @JvmField
        val a = c(1)
    }
}
