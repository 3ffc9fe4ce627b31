/*
 * Binds a referral layout rooted at a LinearLayout. bind walks 20 ids in a fixed order, keeping 14
 * found views in fields and only checking that six others exist, and throws a NullPointerException
 * naming the first id it cannot find; inflate builds the layout detached and hands it to bind.
 * Several fields are typed View because the second constructor fills them with other widget types,
 * and viewType records which constructor ran, though getRoot returns the same root either way.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutLearnAndEarnBinding implements ViewBinding {
   /**
    * 1 when built by the constructor bind uses, 0 when built by the constructor taking mixed
    * widget types.
    */
   public final int viewType;
   public final LinearLayout rootLayout;

   /**
    * The one view slot both constructors fill with an ImageView.
    */
   public final ImageView iVGirl;

   /**
    * An ImageView after bind, an EditText from the viewType 0 constructor.
    */
   public final View iv1;

   /**
    * An ImageView after bind, a ProgressBar from the viewType 0 constructor.
    */
   public final View iv2;

   /**
    * An ImageView after bind, a RecyclerView from the viewType 0 constructor.
    */
   public final View iv3;

   /**
    * An ImageView after bind, a RecyclerView from the viewType 0 constructor.
    */
   public final View ivBulb;

   public final LinearLayout llRefer;

   public final LinearLayout llShareInviteCode;

   public final TextView tvInviteCode;

   public final TextView tvReferralMessage;

   public final TextView tvReferralMessage1;

   public final TextView tvReferralMessage2;

   public final TextView tvReferralMessage3;

   /**
    * A TextView after bind, a ShimmerFrameLayout from the viewType 0 constructor, so code casting
    * it must know which constructor built the binding.
    */
   public final View tvReferralMessageTitle;

   /**
    * A TextView after bind, any View from the viewType 0 constructor.
    */
   public final View tvShareCode2;

   /**
    * Parameters follow bind's lookup order with the six presence-only ids left out.
    */
   public LayoutLearnAndEarnBinding(LinearLayout rootLayout, ImageView iVGirl, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBulb, LinearLayout llRefer, LinearLayout llShareInviteCode, TextView tvInviteCode, TextView tvReferralMessage, TextView tvReferralMessage1, TextView tvReferralMessage2, TextView tvReferralMessage3, TextView tvReferralMessageTitle, TextView tvShareCode2) {
      this.viewType = 1;
      this.rootLayout = rootLayout;
      this.iVGirl = iVGirl;
      this.iv1 = iv1;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.ivBulb = ivBulb;
      this.llRefer = llRefer;
      this.llShareInviteCode = llShareInviteCode;
      this.tvInviteCode = tvInviteCode;
      this.tvReferralMessage = tvReferralMessage;
      this.tvReferralMessage1 = tvReferralMessage1;
      this.tvReferralMessage2 = tvReferralMessage2;
      this.tvReferralMessage3 = tvReferralMessage3;
      this.tvReferralMessageTitle = tvReferralMessageTitle;
      this.tvShareCode2 = tvShareCode2;
   }

   /**
    * Takes the same fields in a different order and with different types, so arguments cannot be
    * carried over from the other constructor by position.
    */
   public LayoutLearnAndEarnBinding(LinearLayout rootLayout, EditText iv1, ImageView iVGirl, LinearLayout llRefer, LinearLayout llShareInviteCode, ProgressBar iv2, RecyclerView iv3, RecyclerView ivBulb, ShimmerFrameLayout tvReferralMessageTitle, View tvShareCode2, TextView tvInviteCode, TextView tvReferralMessage, TextView tvReferralMessage1, TextView tvReferralMessage2, TextView tvReferralMessage3) {
      this.viewType = 0;
      this.rootLayout = rootLayout;
      this.iv1 = iv1;
      this.iVGirl = iVGirl;
      this.llRefer = llRefer;
      this.llShareInviteCode = llShareInviteCode;
      this.iv2 = iv2;
      this.iv3 = iv3;
      this.ivBulb = ivBulb;
      this.tvReferralMessageTitle = tvReferralMessageTitle;
      this.tvShareCode2 = tvShareCode2;
      this.tvInviteCode = tvInviteCode;
      this.tvReferralMessage = tvReferralMessage;
      this.tvReferralMessage1 = tvReferralMessage1;
      this.tvReferralMessage2 = tvReferralMessage2;
      this.tvReferralMessage3 = tvReferralMessage3;
   }

   public static LayoutLearnAndEarnBinding bind(View view) {
      // Each lookup reassigns id first so that, when the chain stops, id names the missing view;
      // e.g. if everything through ivBulb is found but llFriendSignUp is not, the exception names
      // ViewIds.llFriendSignUp and no later ids are checked.
      int id = ViewIds.iVGirl;
      ImageView iVGirl = ViewBindings.findChildViewById(view, id);
      if (iVGirl != null) {
         id = ViewIds.iv1;
         ImageView iv1 = ViewBindings.findChildViewById(view, id);
         if (iv1 != null) {
            id = ViewIds.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(view, id);
            if (iv2 != null) {
               id = ViewIds.iv3;
               ImageView iv3 = ViewBindings.findChildViewById(view, id);
               if (iv3 != null) {
                  id = ViewIds.ivBulb;
                  ImageView ivBulb = ViewBindings.findChildViewById(view, id);
                  if (ivBulb != null) {
                     // llFriendSignUp, llGetMoney and llInviteYourFriend are only tested for
                     // presence; removing any of them from the layout makes bind throw although no
                     // field holds them.
                     id = ViewIds.llFriendSignUp;
                     if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.llGetMoney;
                        if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                           id = ViewIds.llInviteYourFriend;
                           if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                              id = ViewIds.llRefer;
                              LinearLayout llRefer = ViewBindings.findChildViewById(view, id);
                              if (llRefer != null) {
                                 id = ViewIds.llShareInviteCode;
                                 LinearLayout llShareInviteCode = ViewBindings.findChildViewById(view, id);
                                 if (llShareInviteCode != null) {
                                    // Like the three above, llsubTitle and the following
                                    // tvHowItWork are required but not kept.
                                    id = ViewIds.llsubTitle;
                                    if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                                       id = ViewIds.tvHowItWork;
                                       if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                          id = ViewIds.tvInviteCode;
                                          TextView tvInviteCode = ViewBindings.findChildViewById(view, id);
                                          if (tvInviteCode != null) {
                                             id = ViewIds.tvReferralMessage;
                                             TextView tvReferralMessage = ViewBindings.findChildViewById(view, id);
                                             if (tvReferralMessage != null) {
                                                id = ViewIds.tvReferralMessage1;
                                                TextView tvReferralMessage1 = ViewBindings.findChildViewById(view, id);
                                                if (tvReferralMessage1 != null) {
                                                   id = ViewIds.tvReferralMessage2;
                                                   TextView tvReferralMessage2 = ViewBindings.findChildViewById(view, id);
                                                   if (tvReferralMessage2 != null) {
                                                      id = ViewIds.tvReferralMessage3;
                                                      TextView tvReferralMessage3 = ViewBindings.findChildViewById(view, id);
                                                      if (tvReferralMessage3 != null) {
                                                         id = ViewIds.tvReferralMessageTitle;
                                                         TextView tvReferralMessageTitle = ViewBindings.findChildViewById(view, id);
                                                         if (tvReferralMessageTitle != null) {
                                                            // tvShareCode must exist, but only tvShareCode2 is
                                                            // stored.
                                                            id = ViewIds.tvShareCode;
                                                            if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                               id = ViewIds.tvShareCode2;
                                                               TextView tvShareCode2 = ViewBindings.findChildViewById(view, id);
                                                               if (tvShareCode2 != null) {
                                                                  // Yields viewType 1; the root must be a LinearLayout
                                                                  // or this cast throws ClassCastException after all
                                                                  // 20 lookups succeed.
                                                                  return new LayoutLearnAndEarnBinding((LinearLayout)view, iVGirl, iv1, iv2, iv3, ivBulb, llRefer, llShareInviteCode, tvInviteCode, tvReferralMessage, tvReferralMessage1, tvReferralMessage2, tvReferralMessage3, tvReferralMessageTitle, tvShareCode2);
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
               }
            }
         }
      }

      // Reached only through a null lookup, so at most one missing id is reported per call;
      // getResourceName throws Resources.NotFoundException instead if the id has no resource
      // entry.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static LayoutLearnAndEarnBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the root unattached and without its XML
      // layout_ attributes; callers add getRoot() to a container themselves.
      return bind(inflater.inflate(LayoutIds.layout_learn_and_earn, null, false));
   }

   @Override
   public View getRoot() {
      // Both branches return rootLayout, so the result does not depend on viewType.
      switch (viewType) {
         case 0:
            return rootLayout;
         default:
            return rootLayout;
      }
   }
}
