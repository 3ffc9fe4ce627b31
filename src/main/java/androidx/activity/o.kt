package androidx.activity

import com.valmerix.activity.PlansPurchaseFragment

class o(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * Runs after the depth effect has started: the animated view is released from it.
     */
    override fun run() {
        (target as PlansPurchaseFragment).binding.animatedView.clearAnimation()
    }
}
