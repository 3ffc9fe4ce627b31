/*
 * Runs a deferred action for the plans fragment: action 0 smooth-scrolls to 100 px below the plans
 * layout's top, and any other action reloads price data for the current course and bundle.
 */
package com.valmerix.activity

class PlansPurchaseRunnable2(
    private val fragment: PlansPurchaseFragment,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val binding = fragment.binding
                val scrollY = fragment.binding.plansLayout.top + 100
                binding.scrollView.smoothScrollTo(0, scrollY)
            }
            else -> {
                fragment.getPriceData(fragment.viewModel.courseId, fragment.bundleId.toString(), "true", false)
            }
        }
    }
}
