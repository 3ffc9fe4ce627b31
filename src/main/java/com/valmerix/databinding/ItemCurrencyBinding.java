/*
 * Inflates a currency row and finds its container, radio button and label once from the
 * LinearLayout root. The public constructor also lets an existing row view be bound directly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** One currency row of the payment options screen: a radio button and the currency's label. */
public final class ItemCurrencyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llCurrency;
    public final RadioButton rbCurrency;
    public final TextView tvCurrency;

    public ItemCurrencyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the row does not contain, so these fields hold
        // whatever the layout provides.
        this.llCurrency = rootView.findViewById(R.id.llCurrency);
        this.rbCurrency = rootView.findViewById(R.id.rbCurrency);
        this.tvCurrency = rootView.findViewById(R.id.tvCurrency);
    }

    public static ItemCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This method never attaches the row. parent only supplies layout params, and the caller
        // must add the returned root to a container itself.
        return new ItemCurrencyBinding((LinearLayout) inflater.inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
