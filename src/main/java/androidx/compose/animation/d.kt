/*
 * Passes q's b and a fields to d0 with 0 to 1, and its c and d_3 fields with -0.5 to 0.5. It
 * builds a value in space t with K.h, then converts it to the captured space a.
 */
package androidx.compose.animation

import androidx.compose.animation.core.q
import androidx.compose.ui.graphics.C
import androidx.compose.ui.graphics.colorspace.c
import androidx.work.impl.K

class d(@JvmField val a: c) : kotlin.jvm.internal.Lambda<C>(1), Function1<q, C> {
    override fun invoke(it: q): C {
        val a = kotlin.ranges.m.d0(it.b, 0.0f, 1.0f)
        val b = kotlin.ranges.m.d0(it.c, -0.5f, 0.5f)
        val c = kotlin.ranges.m.d0(it.d_3, -0.5f, 0.5f)
        val alpha = kotlin.ranges.m.d0(it.a, 0.0f, 1.0f)
        return C(C.a(K.h(a, b, c, alpha, androidx.compose.ui.graphics.colorspace.e.t), this.a))
    }
}
