/*
 * Binds a rating dialog with a ConstraintLayout root: five star images, the text views average,
 * bad, excellent, good and veryBad, an input field, a comment container, titles, a subtitle and a
 * submit text. bind looks up sixteen ids one by one in alphabetical field order, stopping at the
 * first null and throwing a NullPointerException that names that id; when all are found it passes
 * them in the same order to the constructor, and getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class RatingDialogBinding2 implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final TextView average;
   public final TextView bad;
   public final EditText etUserInput;
   public final TextView excellent;
   public final TextView good;
   /**
    * The five star images are separate fields, not an array, so code that works with a star
    * position must pick the matching field itself.
    */
   public final ImageView ivStar1;
   public final ImageView ivStar2;
   public final ImageView ivStar3;
   public final ImageView ivStar4;
   public final ImageView ivStar5;
   public final LinearLayout llComment;
   public final TextView tvSubmit;
   public final TextView tvSubtitle;
   public final TextView tvTitle;
   public final TextView tvTitle1;
   public final TextView veryBad;

   /**
    * Parameter order matches both bind's lookup order and the field order. Adding a view means
    * inserting it at the same place in all three, and because most neighbours share a type, a
    * misplaced argument still compiles.
    */
   public RatingDialogBinding2(ConstraintLayout rootLayout, TextView average, TextView bad, EditText etUserInput, TextView excellent, TextView good, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, LinearLayout llComment, TextView tvSubmit, TextView tvSubtitle, TextView tvTitle, TextView tvTitle1, TextView veryBad) {
      this.rootLayout = rootLayout;
      this.average = average;
      this.bad = bad;
      this.etUserInput = etUserInput;
      this.excellent = excellent;
      this.good = good;
      this.ivStar1 = ivStar1;
      this.ivStar2 = ivStar2;
      this.ivStar3 = ivStar3;
      this.ivStar4 = ivStar4;
      this.ivStar5 = ivStar5;
      this.llComment = llComment;
      this.tvSubmit = tvSubmit;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
      this.tvTitle1 = tvTitle1;
      this.veryBad = veryBad;
   }

   public static RatingDialogBinding2 bind(View view) {
      // id is set before each lookup so that, when the chain breaks, it still holds the id that
      // failed; e.g. with average, bad and etUserInput found but excellent missing, the message
      // names ViewIds.excellent and no later ids are checked.
      int id = ViewIds.average;
      TextView average = ViewBindings.findChildViewById(view, id);
      if (average != null) {
         id = ViewIds.bad;
         TextView bad = ViewBindings.findChildViewById(view, id);
         if (bad != null) {
            id = ViewIds.etUserInput;
            EditText etUserInput = ViewBindings.findChildViewById(view, id);
            if (etUserInput != null) {
               id = ViewIds.excellent;
               TextView excellent = ViewBindings.findChildViewById(view, id);
               if (excellent != null) {
                  id = ViewIds.good;
                  TextView good = ViewBindings.findChildViewById(view, id);
                  if (good != null) {
                     // Stars are checked from 1 to 5; a layout missing only ivStar4 fails after
                     // three successful star lookups, with ViewIds.ivStar4 in the message.
                     id = ViewIds.ivStar1;
                     ImageView ivStar1 = ViewBindings.findChildViewById(view, id);
                     if (ivStar1 != null) {
                        id = ViewIds.ivStar2;
                        ImageView ivStar2 = ViewBindings.findChildViewById(view, id);
                        if (ivStar2 != null) {
                           id = ViewIds.ivStar3;
                           ImageView ivStar3 = ViewBindings.findChildViewById(view, id);
                           if (ivStar3 != null) {
                              id = ViewIds.ivStar4;
                              ImageView ivStar4 = ViewBindings.findChildViewById(view, id);
                              if (ivStar4 != null) {
                                 id = ViewIds.ivStar5;
                                 ImageView ivStar5 = ViewBindings.findChildViewById(view, id);
                                 if (ivStar5 != null) {
                                    id = ViewIds.llComment;
                                    LinearLayout llComment = ViewBindings.findChildViewById(view, id);
                                    if (llComment != null) {
                                       id = ViewIds.tvSubmit;
                                       TextView tvSubmit = ViewBindings.findChildViewById(view, id);
                                       if (tvSubmit != null) {
                                          id = ViewIds.tvSubtitle;
                                          TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
                                          if (tvSubtitle != null) {
                                             id = ViewIds.tvTitle;
                                             TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                             if (tvTitle != null) {
                                                id = ViewIds.tvTitle1;
                                                TextView tvTitle1 = ViewBindings.findChildViewById(view, id);
                                                if (tvTitle1 != null) {
                                                   id = ViewIds.veryBad;
                                                   TextView veryBad = ViewBindings.findChildViewById(view, id);
                                                   if (veryBad != null) {
                                                      // The layout root must be a ConstraintLayout,
                                                      // otherwise this cast throws ClassCastException even
                                                      // when all sixteen children exist.
                                                      return new RatingDialogBinding2((ConstraintLayout) view, average, bad, etUserInput, excellent, good, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llComment, tvSubmit, tvSubtitle, tvTitle, tvTitle1, veryBad);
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
            }
         }
      }

      // Only a null lookup reaches here, so at most one missing id is reported per call even when
      // several are absent; getResourceName throws Resources.NotFoundException if the id has no
      // resource entry.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
