/*
 * Delivers an activity result for request code b. When a callback is registered for the key found
 * through a_4, the result reaches it only if that key was still pending in d_3. Without a
 * callback, the result is stored in f_3 under the key for later pickup.
 */
package androidx.activity

class l(
    @JvmField val a: ComponentActivity.g,
    @JvmField val b: Int,
    @JvmField val c: androidx.activity.result.contract.a.a_2
) : Runnable {
    override fun run() {
        val activityRegistry = a
        val outputResult = c.a
        val requestCode = activityRegistry.a_4.get(b)
        if (requestCode != null) {
            val instance = activityRegistry.e.get(requestCode)
            val activityResultCallback = instance?.a
            if (activityResultCallback != null) {
                val map = activityRegistry.d_3
                // remove returns false for a key that is not pending, so the result is then
                // dropped without calling back.
                if (map.remove(requestCode)) {
                    activityResultCallback.c(outputResult)
                    return
                }
                return
            }
            val retrieveMap = activityRegistry.g
            retrieveMap.remove(requestCode)
            // This replaces any result already stored under the same key.
            activityRegistry.f_3.put(requestCode, outputResult)
        }
    }
}
