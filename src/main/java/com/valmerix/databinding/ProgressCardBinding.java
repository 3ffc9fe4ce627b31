/*
 * Groups the views of a progress card under a LinearLayout root: a CardView, top and bottom
 * RelativeLayouts, a progress bar and three text views. There is no lookup method, so callers pass
 * every view to the constructor and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final TextView actionText;
   public final RelativeLayout bottomLayout;
   public final CardView cardView;
   public final ProgressBar progressBar;
   public final TextView subtitleText;
   public final RelativeLayout topLayout;
   public final TextView titleText;

   /**
    * Parameters run card, top layout, progress bar, bottom layout, then title, subtitle and action
    * text, unlike the field order; the three TextView parameters are adjacent, so swapping them
    * still compiles.
    */
   public ProgressCardBinding(LinearLayout rootLayout, CardView cardView, RelativeLayout topLayout, ProgressBar progressBar, RelativeLayout bottomLayout, TextView titleText, TextView subtitleText, TextView actionText) {
      this.rootLayout = rootLayout;
      this.cardView = cardView;
      this.topLayout = topLayout;
      this.progressBar = progressBar;
      this.bottomLayout = bottomLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
