/*
 * Binds a plan-price layout, either from an existing LinearLayout through bind or from a
 * ConstraintLayout through the first constructor. variant records which one was used so that
 * getRoot can cast rootView back. bind checks three child IDs in order and throws with the name of
 * the first one missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class PlanPriceBinding implements ViewBinding {
    // Selects the root layout type: 0 LinearLayout, otherwise ConstraintLayout
    public final int variant;
    public final ViewGroup rootView;

    public final TextView perMonthCostText;

    /**
     * Holds the tvViewPlans TextView on the bind path and an ImageView when built by the
     * ConstraintLayout constructor, so its type depends on variant.
     */
    public final View actionView;

    public PlanPriceBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.actionView = imageView;
        this.perMonthCostText = textView;
    }

    public PlanPriceBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.perMonthCostText = textView;
        this.actionView = textView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public static PlanPriceBinding bind(View view) {
        // The root cast happens before any lookup, so a view that is not a LinearLayout throws
        // ClassCastException even when all of its children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.tvPerMonthCost;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tvTitleText;
            // tvTitleText must exist but is not stored.
            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tvViewPlans;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new PlanPriceBinding(linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
