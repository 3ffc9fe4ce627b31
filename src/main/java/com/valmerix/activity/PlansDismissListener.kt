/*
 * Handles the plans dialog closing: it asks the fragment to refresh its price data and then clears
 * the fragment's dialog-showing flag.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.util.CommonUtil

class PlansDismissListener(
    private val fragment: PlansPurchaseFragment,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        try {
            fragment.setPriceData(true)
        } catch (e: Exception) {
            // If the refresh throws, the pay-now button falls back to the fragment's stored
            // pay-now text, rendered as spannable text.
            Log.e("helloPrice66", "hello")
            val binding = fragment.binding
            val payNowText = CommonUtil.getSpannableText(fragment.payNowtext)
            binding.tvPayNow.text = payNowText
        }
        // Reached after either the refresh or its fallback.
        fragment.isDialogShowing = false
    }
}
