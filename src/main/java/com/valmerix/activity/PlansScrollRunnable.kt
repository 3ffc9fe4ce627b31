/*
 * Scrolls the plans screen. Mode 0 targets the plan card: its top within its parent plus the
 * grandparent's top, so 40 + 600 scrolls to 640. Other modes scroll to 300 pixels below
 * anchorView's top.
 */
package com.valmerix.activity

import android.view.View

class PlansScrollRunnable(
    val fragment: PlansPurchaseFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {

            0 -> {
                val y1 = (fragment.binding.planSection.planSectionCard.parent.parent as View).top +
                        fragment.binding.planSection.planSectionCard.top
                fragment.binding.scrollView!!.smoothScrollTo(0, y1)
            }

            else -> {
                fragment.binding.scrollView.smoothScrollTo(0,
                    fragment.binding.anchorView.top + 300
                )
            }
        }
    }
}
