/*
 * Binds a LinearLayout-rooted payment view to typed references for five card views, one nested
 * LinearLayout and seven text views, so callers read fields instead of searching by id. bind looks
 * up each child in a fixed order. It either returns an instance with every child field set or
 * throws on the first child it cannot find. The constructor only copies its arguments, and getRoot
 * hands back the same view that bind received.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LlInternationalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvCard;
    public final CardView cvNetBanking;
    public final CardView cvOtherPaymentOption;
    public final CardView cvPaypal;
    public final CardView cvUPI;
    public final LinearLayout llOtherOptions;
    public final TextView tvAdditionalDiscount;
    public final TextView tvAdditionalDiscountLabel;
    public final TextView tvCurrency;
    public final TextView tvOfferDiscount;
    public final TextView tvOtherOptions;
    public final TextView tvPackagePrice;
    public final TextView tvTotal;

    /**
     * Private, so bind is the only way to create an instance; it stores each argument unchanged
     * and does no checking of its own.
     */
    private LlInternationalBinding(LinearLayout rootView, CardView cvCard, CardView cvNetBanking, CardView cvOtherPaymentOption, CardView cvPaypal, CardView cvUPI, LinearLayout llOtherOptions, TextView tvAdditionalDiscount, TextView tvAdditionalDiscountLabel, TextView tvCurrency, TextView tvOfferDiscount, TextView tvOtherOptions, TextView tvPackagePrice, TextView tvTotal) {
        this.rootView = rootView;
        this.cvCard = cvCard;
        this.cvNetBanking = cvNetBanking;
        this.cvOtherPaymentOption = cvOtherPaymentOption;
        this.cvPaypal = cvPaypal;
        this.cvUPI = cvUPI;
        this.llOtherOptions = llOtherOptions;
        this.tvAdditionalDiscount = tvAdditionalDiscount;
        this.tvAdditionalDiscountLabel = tvAdditionalDiscountLabel;
        this.tvCurrency = tvCurrency;
        this.tvOfferDiscount = tvOfferDiscount;
        this.tvOtherOptions = tvOtherOptions;
        this.tvPackagePrice = tvPackagePrice;
        this.tvTotal = tvTotal;
    }

    /**
     * ViewBindings.findChildViewById searches the root's descendants and yields null when none has
     * the id. Each null result breaks out of the labeled block, which skips the return and reaches
     * the throw. Lookups run in field order, so a layout missing several children reports only the
     * first of them.
     */
    public static LlInternationalBinding bind(View rootView) {
        // Reassigned before each search, so after a break it still holds the id of the child that
        // was not found, which the exception message needs.
        int id;
        missingId:
        {
            id = R.id.cvCard;
            CardView cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }
            id = R.id.cvNetBanking;
            CardView cvNetBanking = ViewBindings.findChildViewById(rootView, id);
            if (cvNetBanking == null) {
                break missingId;
            }
            id = R.id.cvOtherPaymentOption;
            CardView cvOtherPaymentOption = ViewBindings.findChildViewById(rootView, id);
            if (cvOtherPaymentOption == null) {
                break missingId;
            }
            id = R.id.cvPaypal;
            CardView cvPaypal = ViewBindings.findChildViewById(rootView, id);
            if (cvPaypal == null) {
                break missingId;
            }
            id = R.id.cvUPI;
            CardView cvUPI = ViewBindings.findChildViewById(rootView, id);
            if (cvUPI == null) {
                break missingId;
            }
            id = R.id.llOtherOptions;
            LinearLayout llOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOtherOptions == null) {
                break missingId;
            }
            id = R.id.tvAdditionalDiscount;
            TextView tvAdditionalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalDiscount == null) {
                break missingId;
            }
            id = R.id.tvAdditionalDiscountLabel;
            TextView tvAdditionalDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalDiscountLabel == null) {
                break missingId;
            }
            id = R.id.tvCurrency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tvOfferDiscount;
            TextView tvOfferDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDiscount == null) {
                break missingId;
            }
            id = R.id.tvOtherOptions;
            TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherOptions == null) {
                break missingId;
            }
            id = R.id.tvPackagePrice;
            TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagePrice == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // Reached only when every child was found; the root is cast only here, so a root that
            // is not a LinearLayout throws ClassCastException after the children are checked.
            return new LlInternationalBinding((LinearLayout) rootView, cvCard, cvNetBanking, cvOtherPaymentOption, cvPaypal, cvUPI, llOtherOptions, tvAdditionalDiscount, tvAdditionalDiscountLabel, tvCurrency, tvOfferDiscount, tvOtherOptions, tvPackagePrice, tvTotal);
        }
        // Reached only by a break. getResourceName turns the numeric id into a "package:id/name"
        // string. For example, if cvCard and cvNetBanking are found but cvOtherPaymentOption is
        // not, id was last set at that lookup and the message ends with
        // ":id/cvOtherPaymentOption".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
