/*
 * Given a colour space, calls h0.a with c.a to build a q and a d to map a q back into that space.
 */
package androidx.compose.animation

import androidx.compose.animation.core.h0

class `e$a`(i: Int) : kotlin.jvm.internal.Lambda<Any?>(i), Function1<androidx.compose.ui.graphics.colorspace.c, Any?> {
    override fun invoke(colorSpace: androidx.compose.ui.graphics.colorspace.c): Any? = h0.a(c.a, d(colorSpace))

    companion object {
        @JvmField
        val a = `e$a`(1)
    }
}
