package com.valmerix.activity

/**
 * Coroutine body launched when a gift code has been applied in PlansPurchaseFragment.
 */
class GiftCodeAppliedCoroutine(private val fragment: PlansPurchaseFragment) {
    /**
     * Delegates entirely to PlansPurchaseFragment with this fragment.
     */
    suspend fun invokeSuspend() {
        PlansPurchaseFragment.onGiftCodeApplied(fragment)
    }
}
