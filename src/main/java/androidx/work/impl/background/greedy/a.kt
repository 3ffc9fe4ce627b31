package androidx.work.impl.background.greedy

import android.util.Log

/**
 * Main-thread follow-up of a received install referrer: it is logged.
 */
class a(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val referrer: String?) : Runnable {
    override fun run() {
        Log.d("SplashActivity", "install referrer: $referrer")
    }
}
