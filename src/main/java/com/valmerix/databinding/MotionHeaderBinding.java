/*
 * Checks that a MotionLayout has three child views, handing each found child to another binding's
 * bind in turn, and keeps only the MotionLayout root. Lookups run contentScrollable, header,
 * otherOption, and the first one missing is reported by id in a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class MotionHeaderBinding implements ViewBinding {
   public final MotionLayout rootLayout;

   public MotionHeaderBinding(MotionLayout rootLayout) {
      this.rootLayout = rootLayout;
   }

   public static MotionHeaderBinding bind(View view) {
      int id = ViewIds.contentScrollable;
      View child = ViewBindings.findChildViewById(view, id);
      if (child != null) {
         // Included layouts are bound only to check that their views are present
         PdfViewerBinding2.bind(child);
         id = ViewIds.header;
         child = ViewBindings.findChildViewById(view, id);
         if (child != null) {
            PdfViewerBinding.bind(child);
            // The root is cast only after the first two children are bound, so a root that is not
            // a MotionLayout throws ClassCastException here; an exception from any nested bind
            // call leaves this method before the missing-id message is built.
            MotionLayout rootLayout = (MotionLayout)view;
            id = ViewIds.otherOption;
            child = ViewBindings.findChildViewById(view, id);
            if (child != null) {
               VideoDetailBinding.bind(child);
               return new MotionHeaderBinding(rootLayout);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
