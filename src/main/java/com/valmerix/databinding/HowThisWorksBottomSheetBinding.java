/*
 * Inflates the how-this-works bottom sheet and checks thirteen child IDs in a fixed order,
 * throwing on the first one that is absent. Five found views (two ConstraintLayouts, an ImageView
 * and two TextViews) are kept along with the LinearLayout root. The other eight, bp1 to bp3, tv1
 * to tv4 and tvUpgrade, are checked for presence and then dropped, so no field reaches them.
 * getRoot returns that root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class HowThisWorksBottomSheetBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final ConstraintLayout clThisWorkMain;
   public final ConstraintLayout clTopbar;
   public final ImageView ivImage;
   public final TextView tvOk;
   public final TextView tvfreetests;

   public HowThisWorksBottomSheetBinding(LinearLayout rootView, ConstraintLayout clThisWorkMain, ConstraintLayout clTopbar, ImageView ivImage, TextView tvOk, TextView tvfreetests) {
      this.rootView = rootView;
      this.clThisWorkMain = clThisWorkMain;
      this.clTopbar = clTopbar;
      this.ivImage = ivImage;
      this.tvOk = tvOk;
      this.tvfreetests = tvfreetests;
   }

   public static HowThisWorksBottomSheetBinding inflate(LayoutInflater inflater) {
      // With a null parent the inflater builds no LayoutParams for the root, so the root's
      // layout_width and layout_height from XML are not applied at this point.
      View rootView = inflater.inflate(Layouts.bottomsheet_how_this_works, null, false);
      int viewId = ViewIds.CLthis_work_main;
      ConstraintLayout clThisWorkMain = ViewBindings.findChildViewById(rootView, viewId);
      if (clThisWorkMain != null) {
         viewId = ViewIds.bp1;
         // The cast makes a view that has this ID but is not a TextView fail with
         // ClassCastException rather than the missing-view message; the found view itself is
         // discarded.
         if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
            viewId = ViewIds.bp2;
            if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
               viewId = ViewIds.bp3;
               if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                  viewId = ViewIds.clTopbar;
                  ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, viewId);
                  if (clTopbar != null) {
                     viewId = ViewIds.ivImage;
                     ImageView ivImage = ViewBindings.findChildViewById(rootView, viewId);
                     if (ivImage != null) {
                        viewId = ViewIds.tv1;
                        if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                           viewId = ViewIds.tv2;
                           if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                              viewId = ViewIds.tv3;
                              if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                                 viewId = ViewIds.tv4;
                                 if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                                    viewId = ViewIds.tvOk;
                                    TextView tvOk = ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvOk != null) {
                                       viewId = ViewIds.tvUpgrade;
                                       if ((TextView)ViewBindings.findChildViewById(rootView, viewId) != null) {
                                          viewId = ViewIds.tvfreetests;
                                          TextView tvfreetests = ViewBindings.findChildViewById(rootView, viewId);
                                          if (tvfreetests != null) {
                                             // The root cast assumes the layout's top element is a
                                             // LinearLayout; anything else throws
                                             // ClassCastException even after all thirteen checks
                                             // pass.
                                             return new HowThisWorksBottomSheetBinding((LinearLayout)rootView, clThisWorkMain, clTopbar, ivImage, tvOk, tvfreetests);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // viewId is updated before every lookup, so it names the first ID whose lookup returned
      // null. A layout lacking tv3 reports tv3, and tv4 and the later IDs are never tried.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
