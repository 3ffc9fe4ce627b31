/*
 * Holds views for rows whose root is either a RelativeLayout or a ConstraintLayout, exposing them
 * through shared, loosely typed fields. The ConstraintLayout constructor fixes bindingType at 1,
 * while the RelativeLayout one takes it from its caller. getRoot casts rootLayout according to
 * that value.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts; bindingType tells which root type rootLayout holds.
public final class ListRowBinding implements ViewBinding {
   public final int bindingType;
   public final ViewGroup rootLayout;
   public final View contentView;
   public final Object footerView;
   public final ViewGroup listView;
   public final Object statusText;
   public final TextView titleText;

   /**
    * The third argument is stored in footerView and the fifth in statusText, so callers must pass
    * them by position, not by parameter name.
    */
   public ListRowBinding(RelativeLayout rootLayout, View contentView, Object extraView, ViewGroup listView, Object footerView, TextView titleText, int bindingType) {
      this.bindingType = bindingType;
      this.rootLayout = rootLayout;
      this.contentView = contentView;
      this.footerView = extraView;
      this.listView = listView;
      this.statusText = footerView;
      this.titleText = titleText;
   }

   @Override
   public View getRoot() {
      switch (this.bindingType) {
         case 0:
            return (RelativeLayout) this.rootLayout;
         case 1:
            // Case 1 pairs with the ConstraintLayout constructor; 0 and any other value return a
            // RelativeLayout.
            return (ConstraintLayout) this.rootLayout;
         default:
            return (RelativeLayout) this.rootLayout;
      }
   }

   /**
    * Always sets bindingType 1, so getRoot returns a ConstraintLayout; here listView holds a
    * RecyclerView and contentView a TextView.
    */
   public ListRowBinding(ConstraintLayout rootLayout, RecyclerView listView, TextView titleText, TextView contentView, View footerView, View statusText) {
      this.bindingType = 1;
      this.rootLayout = rootLayout;
      this.listView = listView;
      this.titleText = titleText;
      this.contentView = contentView;
      this.footerView = footerView;
      this.statusText = statusText;
   }
}
