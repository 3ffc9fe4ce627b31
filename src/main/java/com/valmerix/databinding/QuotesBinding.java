/*
 * Wraps a view that holds a quotes TextView. bind always builds variant 1 with a LinearLayout
 * root, and getRoot casts rootView according to variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class QuotesBinding implements ViewBinding {
    // Selects the root layout type: 0 RelativeLayout, otherwise LinearLayout
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Typed Object, so callers must cast it; bind stores the tvQuotes TextView here.
     */
    public final Object quotesView;

    public QuotesBinding(int variant, ViewGroup viewGroup, Object quotesView) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.quotesView = quotesView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    public static QuotesBinding bind(View view) {
        int id = R.id.tvQuotes;
        TextView tvQuotes = ViewBindings.findChildViewById(view, id);
        if (tvQuotes != null) {
            // The LinearLayout cast happens only after tvQuotes is found, so a missing child is
            // reported before a wrong root type.
            return new QuotesBinding(1, (LinearLayout) view, tvQuotes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
