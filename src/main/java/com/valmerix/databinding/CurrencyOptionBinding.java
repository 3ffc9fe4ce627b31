/*
 * Wraps one of two item layouts in one class, with variant recording which one and so how getRoot
 * casts rootView. bind() checks an existing LinearLayout root for three TextViews and builds
 * variant 0, keeping tvWaterMark only as tag. inflate() inflates item_view_currency for a
 * RecyclerView and builds variant 2 through the second constructor, which fills the same fields
 * with a LinearLayout, a RadioButton and a TextView. The field names fit only variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class CurrencyOptionBinding implements ViewBinding {
   // Selects which layout this binding wraps and so the root's type.
   public final int variant;
   public final ViewGroup rootView;
   public final View claimOfferView;
   public final Object tag;
   public final View waterMarkTitle;

   /**
    * Parameter order is variant, claimOfferView, waterMarkTitle, rootView, tag, not the field
    * order; bind() relies on it.
    */
   public CurrencyOptionBinding(int variant, View claimOfferView, View waterMarkTitle, ViewGroup rootView, Object tag) {
      this.variant = variant;
      this.rootView = rootView;
      this.claimOfferView = claimOfferView;
      this.tag = tag;
      this.waterMarkTitle = waterMarkTitle;
   }

   public static CurrencyOptionBinding bind(View rootView) {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout root = (LinearLayout)rootView;
      int viewId = ViewIds.tvClaimOffer;
      TextView claimOfferView = ViewBindings.findChildViewById(rootView, viewId);
      if (claimOfferView != null) {
         viewId = ViewIds.tvWaterMark;
         TextView waterMark = ViewBindings.findChildViewById(rootView, viewId);
         if (waterMark != null) {
            viewId = ViewIds.tvWaterMarkTitle;
            TextView waterMarkTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (waterMarkTitle != null) {
               return new CurrencyOptionBinding(0, claimOfferView, waterMarkTitle, root, waterMark);
            }
         }
      }

      // viewId still holds the ID whose lookup returned null, so the message names the first
      // missing view. If tvClaimOffer is found but tvWaterMark is not, it names tvWaterMark.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static CurrencyOptionBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      // With attachToRoot false, parent only supplies layout params and the view is not added to
      // it, which RecyclerView needs because it attaches item views itself.
      View rootView = inflater.inflate(Layouts.item_view_currency, parent, false);
      int viewId = ViewIds.llCurrencyOptions;
      LinearLayout llCurrencyOptions = ViewBindings.findChildViewById(rootView, viewId);
      if (llCurrencyOptions != null) {
         viewId = ViewIds.rbOption;
         RadioButton option = ViewBindings.findChildViewById(rootView, viewId);
         if (option != null) {
            viewId = ViewIds.tvFullName;
            TextView fullName = ViewBindings.findChildViewById(rootView, viewId);
            if (fullName != null) {
               return new CurrencyOptionBinding((LinearLayout)rootView, llCurrencyOptions, option, fullName);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      // Neither factory here makes variant 1 or any value other than 0 and 2; those come only from
      // the public constructor, and the cast throws ClassCastException if rootView is not of the
      // matching type.
      switch (variant) {
         case 0:
            return (LinearLayout)rootView;
         case 1:
            return (RelativeLayout)rootView;
         case 2:
            return (LinearLayout)rootView;
         default:
            return (ConstraintLayout)rootView;
      }
   }

   /**
    * Variant 2: tag gets the LinearLayout llCurrencyOptions, waterMarkTitle the RadioButton, and
    * claimOfferView the full-name TextView.
    */
   public CurrencyOptionBinding(LinearLayout rootView, LinearLayout tag, RadioButton waterMarkTitle, TextView claimOfferView) {
      this.variant = 2;
      this.rootView = rootView;
      this.tag = tag;
      this.waterMarkTitle = waterMarkTitle;
      this.claimOfferView = claimOfferView;
   }
}
