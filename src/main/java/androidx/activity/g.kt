/*
 * Forwards lifecycle events to one of two targets chosen by a_4: 0 passes them to
 * ComponentActivity.s, and any other value toggles a flag on the saved-state object.
 */
package androidx.activity

class g(@JvmField val b: Any, @JvmField val a_4: Int) : androidx.lifecycle.r {
    override fun g(source: androidx.lifecycle.t, event: androidx.lifecycle.m.a) {
        when (a_4) {
            0 -> {
                ComponentActivity.s(b as ComponentActivity, source, event)
            }
            else -> {
                val restoreState = b as androidx.savedstate.c
                // The flag is true only between ON_START and ON_STOP, and every other event leaves
                // it unchanged.
                if (event == androidx.lifecycle.m.a.ON_START) {
                    restoreState.f = true
                } else if (event == androidx.lifecycle.m.a.ON_STOP) {
                    restoreState.f = false
                }
            }
        }
    }
}
