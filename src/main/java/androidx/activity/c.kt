/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent once at construction
 * and renders them as a BackEventCompat{...} string.
 */
package androidx.activity

import android.window.BackEvent

class c(backEvent: BackEvent) {
    @JvmField
    val a_4: Float

    @JvmField
    val b_4: Float

    @JvmField
    val c: Float

    @JvmField
    val d: Int

    init {
        a_4 = backEvent.touchX
        b_4 = backEvent.touchY
        c = backEvent.progress
        d = backEvent.swipeEdge
    }

    override fun toString(): String {
        // The integer edge and the closing brace are appended by b.appendAndBuild, so edge 0 ends
        // the text with "swipeEdge=0}".
        return b.appendAndBuild(
            StringBuilder("BackEventCompat{touchX=").append(a_4)
                .append(", touchY=").append(b_4)
                .append(", progress=").append(c)
                .append(", swipeEdge="),
            d,
            '}'
        )
    }
}
