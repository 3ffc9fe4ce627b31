package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ItemCurrencyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LlCardRazorPayBinding llCardRazorPay;
    public final TextView tvCatName;
    public final TvTotalBinding tvTotal;
    public final View v2;
    public final TextView tvSavings;
    public final LinearLayout llPaymentOptions2;
    public final CardView cvPaypal;
    public final LinearLayout llWalletsTtile;
    public final TextView tvWallets;
    public final CardView cvPayLater;
    public final LinearLayout llSimplPayLater;
    public final LinearLayout llLazyPayLater;
    public final LinearLayout llICICIBankPayLater;
    public final LlInternationalBinding llInternational;
    public final View mScroll;
    public final LlUPIRazorPayBinding llUPIRazorPay;
    public final View paymentWebview;
    public final View netBankingAvailableOptionsList;
    public final LinearLayout paymentOptionsLayout;
    public final LinearLayout progressLayout;
    public final View webView;
    public final View paymentListView;
    public final LinearLayout optionsLayout;
    public final CardView cardLayout;
    public final LinearLayout upiLayout;

    private ItemCurrencyBinding(LinearLayout rootView, LlCardRazorPayBinding llCardRazorPay, TextView tvCatName, TvTotalBinding tvTotal, View v2, TextView tvSavings, LinearLayout llPaymentOptions2, CardView cvPaypal, LinearLayout llWalletsTtile, TextView tvWallets, CardView cvPayLater, LinearLayout llSimplPayLater, LinearLayout llLazyPayLater, LinearLayout llICICIBankPayLater, LlInternationalBinding llInternational, View mScroll, LlUPIRazorPayBinding llUPIRazorPay, View paymentWebview, View netBankingAvailableOptionsList, LinearLayout paymentOptionsLayout, LinearLayout progressLayout, View webView, View paymentListView, LinearLayout optionsLayout, CardView cardLayout, LinearLayout upiLayout) {
        this.rootView = rootView;
        this.llCardRazorPay = llCardRazorPay;
        this.tvCatName = tvCatName;
        this.tvTotal = tvTotal;
        this.v2 = v2;
        this.tvSavings = tvSavings;
        this.llPaymentOptions2 = llPaymentOptions2;
        this.cvPaypal = cvPaypal;
        this.llWalletsTtile = llWalletsTtile;
        this.tvWallets = tvWallets;
        this.cvPayLater = cvPayLater;
        this.llSimplPayLater = llSimplPayLater;
        this.llLazyPayLater = llLazyPayLater;
        this.llICICIBankPayLater = llICICIBankPayLater;
        this.llInternational = llInternational;
        this.mScroll = mScroll;
        this.llUPIRazorPay = llUPIRazorPay;
        this.paymentWebview = paymentWebview;
        this.netBankingAvailableOptionsList = netBankingAvailableOptionsList;
        this.paymentOptionsLayout = paymentOptionsLayout;
        this.progressLayout = progressLayout;
        this.webView = webView;
        this.paymentListView = paymentListView;
        this.optionsLayout = optionsLayout;
        this.cardLayout = cardLayout;
        this.upiLayout = upiLayout;
    }

    public static ItemCurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCurrencyBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.llCardRazorPay;
            View llCardRazorPayView = c.o(id, rootView);
            if (llCardRazorPayView == null) {
                break missingId;
            }
            LlCardRazorPayBinding llCardRazorPay = LlCardRazorPayBinding.bind(llCardRazorPayView);
            id = R.id.tvCatName;
            TextView tvCatName = (TextView) c.o(id, rootView);
            if (tvCatName == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            View tvTotalView = c.o(id, rootView);
            if (tvTotalView == null) {
                break missingId;
            }
            TvTotalBinding tvTotal = TvTotalBinding.bind(tvTotalView);
            id = R.id.v2;
            View v2 = (View) c.o(id, rootView);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.tvSavings;
            TextView tvSavings = (TextView) c.o(id, rootView);
            if (tvSavings == null) {
                break missingId;
            }
            id = R.id.llPaymentOptions2;
            LinearLayout llPaymentOptions2 = (LinearLayout) c.o(id, rootView);
            if (llPaymentOptions2 == null) {
                break missingId;
            }
            id = R.id.cvPaypal;
            CardView cvPaypal = (CardView) c.o(id, rootView);
            if (cvPaypal == null) {
                break missingId;
            }
            id = R.id.llWalletsTtile;
            LinearLayout llWalletsTtile = (LinearLayout) c.o(id, rootView);
            if (llWalletsTtile == null) {
                break missingId;
            }
            id = R.id.tvWallets;
            TextView tvWallets = (TextView) c.o(id, rootView);
            if (tvWallets == null) {
                break missingId;
            }
            id = R.id.cvPayLater;
            CardView cvPayLater = (CardView) c.o(id, rootView);
            if (cvPayLater == null) {
                break missingId;
            }
            id = R.id.llSimplPayLater;
            LinearLayout llSimplPayLater = (LinearLayout) c.o(id, rootView);
            if (llSimplPayLater == null) {
                break missingId;
            }
            id = R.id.llLazyPayLater;
            LinearLayout llLazyPayLater = (LinearLayout) c.o(id, rootView);
            if (llLazyPayLater == null) {
                break missingId;
            }
            id = R.id.llICICIBankPayLater;
            LinearLayout llICICIBankPayLater = (LinearLayout) c.o(id, rootView);
            if (llICICIBankPayLater == null) {
                break missingId;
            }
            id = R.id.llInternational;
            View llInternationalView = c.o(id, rootView);
            if (llInternationalView == null) {
                break missingId;
            }
            LlInternationalBinding llInternational = LlInternationalBinding.bind(llInternationalView);
            id = R.id.mScroll;
            View mScroll = (View) c.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.llUPIRazorPay;
            View llUPIRazorPayView = c.o(id, rootView);
            if (llUPIRazorPayView == null) {
                break missingId;
            }
            LlUPIRazorPayBinding llUPIRazorPay = LlUPIRazorPayBinding.bind(llUPIRazorPayView);
            id = R.id.paymentWebview;
            View paymentWebview = (View) c.o(id, rootView);
            if (paymentWebview == null) {
                break missingId;
            }
            id = R.id.netBankingAvailableOptionsList;
            View netBankingAvailableOptionsList = (View) c.o(id, rootView);
            if (netBankingAvailableOptionsList == null) {
                break missingId;
            }
            id = R.id.paymentOptionsLayout;
            LinearLayout paymentOptionsLayout = (LinearLayout) c.o(id, rootView);
            if (paymentOptionsLayout == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = (LinearLayout) c.o(id, rootView);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.webView;
            View webView = (View) c.o(id, rootView);
            if (webView == null) {
                break missingId;
            }
            id = R.id.paymentListView;
            View paymentListView = (View) c.o(id, rootView);
            if (paymentListView == null) {
                break missingId;
            }
            id = R.id.optionsLayout;
            LinearLayout optionsLayout = (LinearLayout) c.o(id, rootView);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.cardLayout;
            CardView cardLayout = (CardView) c.o(id, rootView);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.upiLayout;
            LinearLayout upiLayout = (LinearLayout) c.o(id, rootView);
            if (upiLayout == null) {
                break missingId;
            }
            return new ItemCurrencyBinding((LinearLayout) rootView, llCardRazorPay, tvCatName, tvTotal, v2, tvSavings, llPaymentOptions2, cvPaypal, llWalletsTtile, tvWallets, cvPayLater, llSimplPayLater, llLazyPayLater, llICICIBankPayLater, llInternational, mScroll, llUPIRazorPay, paymentWebview, netBankingAvailableOptionsList, paymentOptionsLayout, progressLayout, webView, paymentListView, optionsLayout, cardLayout, upiLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
