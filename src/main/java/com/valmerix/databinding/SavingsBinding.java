/*
 * Binds an existing LinearLayout whose child tvAdditionalSavng is required, exposing that child as
 * savingsText and the layout as the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class SavingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView savingsText;

    public SavingsBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.savingsText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SavingsBinding bind(View view) {
        int i = R.id.tvAdditionalSavng;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The passed view is cast to LinearLayout only after the child lookup succeeds. A
            // missing child is reported first, and a root of another type throws
            // ClassCastException.
            return new SavingsBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
