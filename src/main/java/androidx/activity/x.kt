/*
 * A one-argument lambda whose behaviour is chosen by a_4, with b_4 as the captured object cast to
 * whatever type that case needs. Some cases act for their side effects and yield Unit, such as
 * starting back handling on a dispatcher, configuring a builder or appending to a StringBuilder.
 * Others return a value, such as a Boolean test or a new state. Case 2 also merges into the shared
 * m.d while holding the lock on m.c.
 */
package androidx.activity

import androidx.compose.runtime.snapshots.h

class x(@JvmField val b_4: Any?, @JvmField val a_4: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (a_4) {
            0 -> {
                val backEvent = p1 as c
                val dispatcher = b_4 as C
                // Selection happens only while no callback is in progress, so a second start event
                // before the current one ends is ignored.
                if (dispatcher.d == null) {
                    // The last enabled callback becomes the one in progress and gets the back-start event
                    dispatcher.d = dispatcher.c.lastOrNull { it.a_4 }
                    dispatcher.d?.handleOnBackStarted(backEvent)
                }
            }
            1 -> {
                // The result is true only when n is non-null, and only then is n appended to the
                // list passed in as p1.
                @Suppress("UNCHECKED_CAST")
                return (b_4 as androidx.compose.foundation.text.modifiers.m).d1().n?.also { (p1 as MutableList<Any>).add(it) } != null
            }
            2 -> {
                val state = p1 as androidx.compose.runtime.snapshots.k
                @Suppress("UNCHECKED_CAST")
                val newState = (b_4 as Function1<androidx.compose.runtime.snapshots.k, h>).invoke(state)
                // Holding m.c makes the read and the replacement of the shared m.d one step, so
                // concurrent callers cannot lose each other's d() contribution.
                synchronized(androidx.compose.runtime.snapshots.m.c) {
                    androidx.compose.runtime.snapshots.m.d = androidx.compose.runtime.snapshots.m.d.i(newState.d())
                }
                return newState
            }
            // The result is true when p1's h_3 is not yet a key of l_3, so already-present entries
            // are filtered out.
            3 -> return !(b_4 as androidx.navigation.h).l_3.containsKey((p1 as androidx.navigation.w).h_3)
            4 -> return (p1 as kotlin.k<*, *>).a == (b_4 as String?)
            5 -> {
                val builder = p1 as io.ktor.client.features.m.b
                val b = b_4 as io.ktor.client.b
                builder.c = b.g.a(b, io.ktor.client.b.i[3]) as Boolean?
                builder.a.add(io.ktor.client.features.e(2, null))
            }
            // Each number is narrowed to a byte before a.a sees it, so 200 wraps to -56.
            6 -> (b_4 as StringBuilder).append(io.ktor.http.a.a((p1 as Number).toByte()))
            else -> (b_4 as io.ktor.network.sockets.k).g()
        }
        // Cases that did not return earlier yield Unit.
        return Unit
    }
}
