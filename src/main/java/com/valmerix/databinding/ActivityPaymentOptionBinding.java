/*
 * Keeps ready references to the views of one RelativeLayout-rooted tree, so callers reach them as
 * fields instead of searching the tree. The root and eighteen other views or binding objects
 * arrive as constructor arguments, and one more, progressLayout, is found under the root during
 * construction. All fields are final, so the set is fixed once built.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentOptionBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * This field and the two others declared with a Binding class type hold binding objects rather
     * than View instances.
     */
    public final LayoutInternationalPaymentBinding llInternational;
    public final LayoutCardRazorPayBinding llCardRazorPay;
    public final LinearLayout llPaymentOptions2;
    public final WebView paymentWebview;
    public final LayoutUpiRazorPayBinding llUPIRazorPay;
    public final TextView tvSavings;
    public final TextView tvWallets;
    public final CardView cvPayLater;
    public final CardView cvPaypal;
    public final LinearLayout llICICIBankPayLater;
    public final LinearLayout llLazyPayLater;
    public final LinearLayout llSimplPayLater;
    public final LinearLayout llWalletsTtile;
    public final ScrollView mScroll;
    public final ListView netBankingAvailableOptionsList;
    public final TextView tvCatName;
    public final TextView tvTotal;
    public final TextView v2;
    public final View progressLayout;

    /**
     * Parameters come in a different order than the field declarations, and each is assigned by
     * name, so callers must pass arguments in exactly this order. Swapping two same-typed
     * arguments, such as tvSavings and tvTotal, still compiles but binds the wrong views.
     */
    public ActivityPaymentOptionBinding(RelativeLayout rootView, CardView cvPayLater, CardView cvPaypal, LayoutCardRazorPayBinding llCardRazorPay, LinearLayout llICICIBankPayLater, LayoutInternationalPaymentBinding llInternational, LinearLayout llLazyPayLater, LinearLayout llPaymentOptions2, LinearLayout llSimplPayLater, LayoutUpiRazorPayBinding llUPIRazorPay, LinearLayout llWalletsTtile, ScrollView mScroll, ListView netBankingAvailableOptionsList, WebView paymentWebview, TextView tvCatName, TextView tvSavings, TextView tvTotal, TextView tvWallets, TextView v2) {
        this.rootView = rootView;
        this.cvPayLater = cvPayLater;
        this.cvPaypal = cvPaypal;
        this.llCardRazorPay = llCardRazorPay;
        this.llICICIBankPayLater = llICICIBankPayLater;
        this.llInternational = llInternational;
        this.llLazyPayLater = llLazyPayLater;
        this.llPaymentOptions2 = llPaymentOptions2;
        this.llSimplPayLater = llSimplPayLater;
        this.llUPIRazorPay = llUPIRazorPay;
        this.llWalletsTtile = llWalletsTtile;
        this.mScroll = mScroll;
        this.netBankingAvailableOptionsList = netBankingAvailableOptionsList;
        this.paymentWebview = paymentWebview;
        this.tvCatName = tvCatName;
        this.tvSavings = tvSavings;
        this.tvTotal = tvTotal;
        this.tvWallets = tvWallets;
        this.v2 = v2;
        // findViewById also checks the root itself and returns null when no view carries this id,
        // so progressLayout may be null.
        this.progressLayout = rootView.findViewById(com.valmerix.R.id.progressLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
