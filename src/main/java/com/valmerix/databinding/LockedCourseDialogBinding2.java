/*
 * Inflates the locked-course bottom dialog and requires three children. The LinearLayout
 * lrLockedBakground is checked and dropped, while the two TextViews are kept. It then builds
 * variant 1 around the RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class LockedCourseDialogBinding2 implements ViewBinding {
   // Selects which layout this binding wraps.
   public final int variant;
   public final RelativeLayout rootView;
   public final TextView tvDialogText;
   public final TextView tvStartInfinity;

   public LockedCourseDialogBinding2(RelativeLayout rootView, TextView tvDialogText, TextView tvStartInfinity, int variant) {
      this.variant = variant;
      this.rootView = rootView;
      this.tvDialogText = tvDialogText;
      this.tvStartInfinity = tvStartInfinity;
   }

   public static LockedCourseDialogBinding2 inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(Layouts.dialog_locked_course_bottom, null, false);
      int viewId = ViewIds.lrLockedBakground;
      if ((LinearLayout)ViewBindings.findChildViewById(rootView, viewId) != null) {
         viewId = ViewIds.tvDialogText;
         TextView tvDialogText = ViewBindings.findChildViewById(rootView, viewId);
         if (tvDialogText != null) {
            viewId = ViewIds.tvStartInfinity;
            TextView tvStartInfinity = ViewBindings.findChildViewById(rootView, viewId);
            if (tvStartInfinity != null) {
               // Always passes variant 1, though getRoot ignores the value.
               return new LockedCourseDialogBinding2((RelativeLayout)rootView, tvDialogText, tvStartInfinity, 1);
            }
         }
      }

      // Names the ID whose lookup failed, since viewId is set just before each lookup.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      // Both branches return the same field, so variant has no effect on the returned view.
      switch (variant) {
         case 0:
            return this.rootView;
         default:
            return this.rootView;
      }
   }
}
