/*
 * Formats finalPrice with the fragment's priceFormat, shows it after currencySymbol in tvPrice,
 * then calls onPriceUpdated with the flag; it touches views, so it is posted to the UI thread.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class PlanPriceUpdater(val fragment: PlansPurchaseFragment, val flag: Boolean) : Runnable {
    override fun run() {
        val priceStr = fragment.priceFormat.format(fragment.finalPrice)
        fragment.requireBinding().tvPrice.text = CommonUtil.toSpannable("${fragment.currencySymbol}$priceStr")
        fragment.onPriceUpdated(flag)
    }


}
