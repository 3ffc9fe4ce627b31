/*
 * Applies a currency chosen in the plans sheet to PlansPurchaseFragment: the option is looked up
 * by adapter position, and its code and symbol replace the fragment's, with the old values kept
 * where the option's are null. Both are saved to preferences, the pick is logged, the sheet closes
 * and prices are requested again.
 */
package com.valmerix.activity

import com.valmerix.datamodels.CurrencyConversionResponse

/** A currency picked in the plans screen's sheet: it is kept and the plans are priced in it. */
class CurrencySelectionListener(
    private val fragment: PlansPurchaseFragment,
    private val options: List<CurrencyConversionResponse.CurrencyOption>
) {
    fun onCurrencySelected(position: Int) {
        val option = options.getOrNull(position) ?: return
        fragment.currencyCode = option.currencyType ?: option.currencyCode ?: fragment.currencyCode
        fragment.currencySymbol = option.currencySymbol ?: fragment.currencySymbol
        fragment.prefs?.edit()?.putString("payment_currency", fragment.currencyCode)
            ?.putString("payment_currency_symbol", fragment.currencySymbol)?.apply()
        fragment.firebaseAnalytics?.logEvent("Sub_curr_popup_select", null)
        fragment.bottomSheetDialog?.dismiss()
        fragment.getPriceData(fragment.viewModel.courseId, fragment.bundleId.toString(), "true", false)
    }
}
