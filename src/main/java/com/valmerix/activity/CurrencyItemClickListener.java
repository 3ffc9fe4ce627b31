/*
 * Row click handler in the currency sheet. It marks the tapped currency, records its code on
 * PaymentOptionActivity, closes the sheet and restarts the price conversion.
 */
package com.valmerix.activity;

import android.view.View;

/** A currency picked in the payment screen sheet: prices are converted into it. */
public final class CurrencyItemClickListener implements View.OnClickListener {
    public final PaymentOptionActivity.CurrencyAdapter adapter;
    public final PaymentOptionActivity.CurrencyAdapter.CurrencyViewHolder holder;

    public CurrencyItemClickListener(PaymentOptionActivity.CurrencyAdapter adapter, PaymentOptionActivity.CurrencyAdapter.CurrencyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The binding position is -1 while the list is laying out; such taps and stale positions
        // past the end are ignored.
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= adapter.currencyItems.size()) return;
        // Afterwards only the tapped row is selected.
        for (int i = 0; i < adapter.currencyItems.size(); i++) adapter.currencyItems.get(i).setSelected(i == position);
        PaymentOptionActivity activity = adapter.owner();
        // The code is set before fetchConvertedAmount is called below.
        activity.newCurrencyTypeValue = adapter.currencyItems.get(position).getCurrencyCode();
        adapter.notifyDataSetChanged();
        // The field is null if no sheet was opened through CurrencyClickListener.
        if (activity.bottomSheetDialog != null) activity.bottomSheetDialog.dismiss();
        activity.fetchConvertedAmount(activity.finalAmount);
    }
}
