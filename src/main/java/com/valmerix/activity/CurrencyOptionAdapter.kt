/*
 * Builds one radio button per currency option in code, labelled with type, name, symbol and
 * amount, and checks any row whose type or code matches selectedCurrency, ignoring case. A tap
 * stores that option's type, or its code when the type is null, as the selection. It then rebinds
 * every row so the checks follow, and passes the position to CurrencySelectionListener.
 */
package com.valmerix.activity

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.CurrencyConversionResponse

/** Currency picker rows of the plans screen: one radio row per currency, the current one checked. */
class CurrencyOptionAdapter(
    val context: Context,
    val options: List<CurrencyConversionResponse.CurrencyOption>,
    var selectedCurrency: String?,
    val listener: CurrencySelectionListener
) : RecyclerView.Adapter<CurrencyOptionAdapter.Holder>() {
    class Holder(val row: RadioButton) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RadioButton(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        holder.row.text = "${option.currencyType} - ${option.currencyName} (${option.currencySymbol}${option.amount})"
        holder.row.isChecked = option.currencyType.equals(selectedCurrency, true) || option.currencyCode.equals(selectedCurrency, true)
        holder.row.setOnClickListener {
            selectedCurrency = option.currencyType ?: option.currencyCode
            notifyDataSetChanged()
            // bindingAdapterPosition is read when the click happens, so the listener gets the
            // row's current position rather than the one it had at bind time.
            listener.onCurrencySelected(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = options.size
}
