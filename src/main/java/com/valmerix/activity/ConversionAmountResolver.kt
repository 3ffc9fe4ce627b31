/*
 * Handles the "GetConvertionAmountv1" response for a PlansPurchaseFragment. When the response has
 * a non-empty showingAmount, it parses that into the fragment's conversionAmount. If the
 * constructor flag is set, it also builds a bottom sheet that lists the response items as currency
 * options. The dialog and the CurrencyOptionAdapter are stored in fragment fields, where the
 * fragment's other code can reach them. Errors are ignored.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.databinding.PaymentOptionBinding
import com.valmerix.datamodels.ConversionAmountResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConversionAmountResolver(
    activity: FragmentActivity,
    private val fragment: PlansPurchaseFragment,
    requestParam: String,
    private val flag: Boolean
) : ResponseResolver<ConversionAmountResponse>(activity, true, true, "GetConvertionAmountv1", requestParam) {

    override fun success(d: ConversionAmountResponse?) {
        // A null response or an empty showingAmount skips everything, so conversionAmount keeps
        // its earlier value and no sheet is built.
        if (d != null && !TextUtils.isEmpty(d.showingAmount)) {
            fragment.conversionAmount = d.showingAmount.toDouble()

            Log.e("convertAmountParams", "___------" + fragment.conversionAmount)
            Log.e("ppppp", "___" + fragment.conversionAmount)

            // One copy of the items is shared by both the adapter and the selection listener, so a
            // position in the adapter matches the same position in the listener's list.
            val optionsList = ArrayList(d.items)

            if (flag) {
                // Show bottom sheet if needed
                val paymentOptionBinding = PaymentOptionBinding.inflatePaymentOption(fragment.layoutInflater)
                val adapterContext = fragment.requireActivity()
                val bottomSheetDialog = BottomSheetDialog(adapterContext)
                // The dialog is stored on the fragment before it is shown, so the field is set
                // even when the show below is skipped.
                fragment.bottomSheetDialog = bottomSheetDialog
                bottomSheetDialog.setContentView(paymentOptionBinding.root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)

                // Log bottom sheet show event
                try {
                    // Showing is skipped on a detached fragment or a finishing or destroyed
                    // activity. If firebaseAnalytics is null, the !! throws and the catch swallows
                    // it, so the sheet is not shown, but the adapter below is still built.
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                        fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_view", null)
                        bottomSheetDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val adapterContext2 = fragment.requireContext()
                val selectedCurrency = fragment.currencyCode

                val selectionListener = CurrencySelectionListener(fragment, optionsList)

                // The fragment's current currencyCode is passed so the adapter knows which option
                // is already chosen.
                val adapter = CurrencyOptionAdapter(adapterContext2, optionsList, selectedCurrency, selectionListener)

                fragment.currencyOptionAdapter = adapter

                val layoutManager = LinearLayoutManager(fragment.requireActivity())
                (paymentOptionBinding.contentView as RecyclerView).layoutManager = layoutManager
                (paymentOptionBinding.contentView as RecyclerView).adapter = fragment.currencyOptionAdapter
            }
        }
    }

    /**
     * On error nothing is shown and conversionAmount keeps its previous value.
     */
    override fun onError(error: APIError) {
    }
}
