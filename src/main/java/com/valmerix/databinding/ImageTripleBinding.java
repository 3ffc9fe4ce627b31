/*
 * Holds a ConstraintLayout root and three image views passed in first, second, third order; it
 * performs no lookup, so it relies on the caller to supply images from that root, and getRoot
 * returns the root unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTripleBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ImageView firstImage;

   public final ImageView seconImage;

   public final ImageView thirdImage;

   public ImageTripleBinding(ConstraintLayout rootLayout, ImageView firstImage, ImageView seconImage, ImageView thirdImage) {
      this.rootLayout = rootLayout;
      this.firstImage = firstImage;
      this.seconImage = seconImage;
      this.thirdImage = thirdImage;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
