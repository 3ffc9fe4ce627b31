/*
 * Binds to two already inflated layouts that share one root type, a LinearLayout, and records
 * which one through the variant passed to the constructor. Each bind method checks its required
 * children by ID in order. It keeps the current ID in a reused local, so a failure throws a
 * NullPointerException naming exactly the view that was absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class RatingDialogBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts this binding holds.
    public final int variant;
    public final LinearLayout rootView;
    public final View primaryView;
    public final View secondaryView;

    public RatingDialogBinding(LinearLayout linearLayout, View primaryView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = linearLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Builds variant 0. llPlayStoreRating and mCardView must exist but are not kept; tvNotNow
     * becomes primaryView and tvOkay secondaryView. rootView must be a LinearLayout or the final
     * cast throws ClassCastException.
     */
    public static RatingDialogBinding bindPlayStoreRating(View rootView) {
        int llPlayStoreRating = ViewIds.llPlayStoreRating;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, llPlayStoreRating)) != null) {
            // The local is overwritten before each lookup. For example, if tvOkay is missing, it
            // already holds ViewIds.tvOkay when control falls through to the throw.
            llPlayStoreRating = ViewIds.mCardView;
            if (((CardView) ViewBindings.findChildViewById(rootView, llPlayStoreRating)) != null) {
                llPlayStoreRating = ViewIds.tvNotNow;
                TextView tvNotNow = ViewBindings.findChildViewById(rootView, llPlayStoreRating);
                if (tvNotNow != null) {
                    llPlayStoreRating = ViewIds.tvOkay;
                    TextView tvOkay = ViewBindings.findChildViewById(rootView, llPlayStoreRating);
                    if (tvOkay != null) {
                        return new RatingDialogBinding((LinearLayout)rootView, tvNotNow, tvOkay, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(llPlayStoreRating)));
    }

    @Override
    public final View getRoot() {
        // Both branches return the same LinearLayout; variant does not change the root type in
        // this binding.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Builds variant 1: the CardView becomes primaryView and the RecyclerView under
     * rlViewMorePlans becomes secondaryView. tvViewAllPlans only has to exist.
     */
    public static RatingDialogBinding bindViewAllPlans(View rootView) {
        int cvViewAllPlans = ViewIds.cvViewAllPlans;
        CardView viewAllPlansCard = ViewBindings.findChildViewById(rootView, cvViewAllPlans);
        if (viewAllPlansCard != null) {
            cvViewAllPlans = ViewIds.rlViewMorePlans;
            RecyclerView rlViewMorePlans = ViewBindings.findChildViewById(rootView, cvViewAllPlans);
            if (rlViewMorePlans != null) {
                cvViewAllPlans = ViewIds.tvViewAllPlans;
                if (((TextView) ViewBindings.findChildViewById(rootView, cvViewAllPlans)) != null) {
                    return new RatingDialogBinding((LinearLayout)rootView, viewAllPlansCard, rlViewMorePlans, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cvViewAllPlans)));
    }
}
