/*
 * Binds the price summary children of a LinearLayout root, with two constructors that fill the
 * same loosely typed fields from different view classes. bind searches for each required child ID
 * in a fixed order and throws a NullPointerException naming the first one not found. Otherwise it
 * calls the TextView constructor, which sets bindingType 1. The other constructor sets bindingType
 * 0 and puts layouts, a progress bar, a recycler and a nested binding into those same fields.
 * getRoot returns rootView for either type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class PriceSummaryBinding implements ViewBinding {
   /**
    * Records which constructor ran: 1 for the TextView constructor used by bind, 0 for the layout
    * constructor.
    */
   public final int bindingType;
   public final LinearLayout rootView;
   public final RelativeLayout couponDiscountLayout;
   public final TextView couponOffText;
   public final TextView valmerixMoneyOffText;
   public final RelativeLayout valmerixMoneyLayout;
   /**
    * packageLayout through totalPriceText are typed ViewGroup, View or Object because the two
    * constructors store different classes in them; read bindingType before casting any of them.
    */
   public final ViewGroup packageLayout;
   public final View priceText;
   public final View basePriceText;
   public final Object priceTitleText;
   public final View removeCouponText;
   public final View totalPriceText;

   /**
    * Arguments go in by position and seven of them are TextViews, so order matters; e.g.
    * tvPackagePrice must come before tvPackagePriceBase to land in priceText and basePriceText
    * respectively.
    */
   public PriceSummaryBinding(LinearLayout rootView, RelativeLayout couponDiscountLayout, RelativeLayout valmerixMoneyLayout, RelativeLayout packageLayout, TextView couponOffText, TextView valmerixMoneyOffText, TextView priceText, TextView basePriceText, TextView priceTitleText, TextView removeCouponText, TextView totalPriceText) {
      this.bindingType = 1;
      this.rootView = rootView;
      this.couponDiscountLayout = couponDiscountLayout;
      this.valmerixMoneyLayout = valmerixMoneyLayout;
      this.packageLayout = packageLayout;
      this.couponOffText = couponOffText;
      this.valmerixMoneyOffText = valmerixMoneyOffText;
      this.priceText = priceText;
      this.basePriceText = basePriceText;
      this.priceTitleText = priceTitleText;
      this.totalPriceText = totalPriceText;
      this.removeCouponText = removeCouponText;
   }

   @NonNull
   public static PriceSummaryBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one breaks out to the error below.
      int id;
      missingId: {
         // id is assigned inside the call argument, so it already holds this ID when the null
         // check breaks out; each lookup below repeats that pattern.
         RelativeLayout rlCouonDiscount = ViewBindings.findChildViewById(rootView, id = R.id.rlCouonDiscount);
         if (rlCouonDiscount == null) {
            break missingId;
         }

         RelativeLayout rlValmerixMny = ViewBindings.findChildViewById(rootView, id = R.id.rlValmerixMny);
         if (rlValmerixMny == null) {
            break missingId;
         }

         RelativeLayout rlOfferDiscount = ViewBindings.findChildViewById(rootView, id = R.id.rlOfferDiscount);
         if (rlOfferDiscount == null) {
            break missingId;
         }

         RelativeLayout rlPackagePr = ViewBindings.findChildViewById(rootView, id = R.id.rlPackagePr);
         if (rlPackagePr == null) {
            break missingId;
         }

         TextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id = R.id.tvCouponApplied);
         if (tvCouponApplied == null) {
            break missingId;
         }

         TextView tvCouponOff = ViewBindings.findChildViewById(rootView, id = R.id.tvCouponOff);
         if (tvCouponOff == null) {
            break missingId;
         }

         TextView tvEmonyOff = ViewBindings.findChildViewById(rootView, id = R.id.tvEmonyOff);
         if (tvEmonyOff == null) {
            break missingId;
         }

         TextView tvOfferDiscount = ViewBindings.findChildViewById(rootView, id = R.id.tvOfferDiscount);
         if (tvOfferDiscount == null) {
            break missingId;
         }

         TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id = R.id.tvPackagePrice);
         if (tvPackagePrice == null) {
            break missingId;
         }

         TextView tvPackagePriceBase = ViewBindings.findChildViewById(rootView, id = R.id.tvPackagePriceBase);
         if (tvPackagePriceBase == null) {
            break missingId;
         }

         TextView tvPackagePriceTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvPackagePriceTitle);
         if (tvPackagePriceTitle == null) {
            break missingId;
         }

         TextView tvRemoveCoupon = ViewBindings.findChildViewById(rootView, id = R.id.tvRemoveCoupon);
         if (tvRemoveCoupon == null) {
            break missingId;
         }

         TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id = R.id.tvTotalPrice);
         if (tvTotalPrice == null) {
            break missingId;
         }

         // The cast requires rootView to be a LinearLayout; rlCouonDiscount goes to
         // couponDiscountLayout, rlValmerixMny to valmerixMoneyLayout and tvEmonyOff to
         // valmerixMoneyOffText.
         return new PriceSummaryBinding((LinearLayout) rootView, rlCouonDiscount, rlValmerixMny, rlPackagePr, tvCouponOff, tvEmonyOff, tvPackagePrice, tvPackagePriceBase, tvPackagePriceTitle, tvRemoveCoupon, tvTotalPrice);
      }

      // Reached only through a break; e.g. if tvRemoveCoupon is absent, id still equals
      // R.id.tvRemoveCoupon and its resource name goes into the message, while tvTotalPrice is
      // never searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      // Both branches return the same LinearLayout, so bindingType does not change the root here.
      switch (this.bindingType) {
         case 0:
            return this.rootView;
         default:
            return this.rootView;
      }
   }

   /**
    * Sets bindingType 0; priceText and basePriceText hold LinearLayouts, priceTitleText a nested
    * IncludedLayoutBinding, removeCouponText a ProgressBar and totalPriceText a RecyclerView, so
    * code reading those fields must check bindingType first.
    */
   public PriceSummaryBinding(LinearLayout rootView, LinearLayout packageLayout, LinearLayout priceText, LinearLayout basePriceText, IncludedLayoutBinding priceTitleText, ProgressBar removeCouponText, RelativeLayout couponDiscountLayout, RelativeLayout valmerixMoneyLayout, RecyclerView totalPriceText, TextView couponOffText, TextView valmerixMoneyOffText) {
      this.bindingType = 0;
      this.rootView = rootView;
      this.packageLayout = packageLayout;
      this.priceText = priceText;
      this.basePriceText = basePriceText;
      this.priceTitleText = priceTitleText;
      this.removeCouponText = removeCouponText;
      this.couponDiscountLayout = couponDiscountLayout;
      this.valmerixMoneyLayout = valmerixMoneyLayout;
      this.totalPriceText = totalPriceText;
      this.couponOffText = couponOffText;
      this.valmerixMoneyOffText = valmerixMoneyOffText;
   }
}
