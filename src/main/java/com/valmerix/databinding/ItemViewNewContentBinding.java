/*
 * Binds the views of a content list item and exposes them twice: once through the final fields
 * that the constructors fill, and again through mutable alias fields that only inflate sets after
 * construction. inflate inflates item_view_new_content against a RecyclerView parent, requires a
 * fixed set of children, and fails with the first missing ID. A second constructor wraps a
 * ConstraintLayout-rooted tree instead. $id records which constructor ran, so getRoot knows which
 * field holds the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewNewContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 for the CardView constructor, 1 for the ConstraintLayout one.
   */
  public final int $id;

  public final CardView $cardView;

  /**
   * Typed View because the second constructor stores a CircularProgressIndicator here instead of
   * the ImageView.
   */
  public final View $ivArror;

  /**
   * Holds a RoundedImageView for tag 0 and a RecyclerView for tag 1.
   */
  public final View $ivIconImage;

  /**
   * For tag 0 this is a CardView, the same object as $cardView; for tag 1 it is the
   * ConstraintLayout root.
   */
  public final ViewGroup $rootLayout;

  public final RelativeLayout vidIconLayout;

  public final TextView titleText;

  public final TextView typeText;

  public final TextView pageCountText;

  public final TextView totalTimeText;

  public final TextView unlockText;

  /** item_view_new_content under the names ContentListAdapter reads; set by inflate only. */
  public View root, playIcon, ivThumbnail;
  /**
   * The same object as root after inflate; left null when either constructor is called directly.
   */
  public CardView card;
  public TextView tvTitle, tvType, tvDescription, priceBadge;

  public ItemViewNewContentBinding(CardView cardView, ImageView ivArror,
      RoundedImageView ivIconImage, CardView rootLayout, RelativeLayout vidIconLayout,
      TextView titleText, TextView typeText, TextView pageCountText, TextView totalTimeText,
      TextView unlockText) {
    // Tag 0: getRoot returns $cardView.
    this.$id = 0;
    this.$cardView = cardView;
    this.$ivArror = ivArror;
    this.$ivIconImage = ivIconImage;
    this.$rootLayout = rootLayout;
    this.vidIconLayout = vidIconLayout;
    this.titleText = titleText;
    this.typeText = typeText;
    this.pageCountText = pageCountText;
    this.totalTimeText = totalTimeText;
    this.unlockText = unlockText;
  }

  public static ItemViewNewContentBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    // Passing the RecyclerView as parent with attachToRoot false gives the root layout params
    // generated by that parent, without adding the root to it.
    View rootView = inflater.inflate(LayoutIds.item_view_new_content, parent, false);
    // Each lookup runs only when the previous one found a view, so a null leaves id naming the
    // first missing view.
    int id = ViewIds.ivArror;
    ImageView ivArror = ViewBindings.findChildViewById(rootView, id);
    if (ivArror != null) {
      id = ViewIds.ivIconImage;
      RoundedImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage != null) {
        // llContentStats, rlCourseItem and rlParent are required but not stored; their lookups
        // only enforce that the layout contains them.
        id = ViewIds.llContentStats;
        LinearLayout llContentStats = ViewBindings.findChildViewById(rootView, id);
        if (llContentStats != null) {
          // The root is cast rather than looked up because ViewBindings.findChildViewById searches
          // only the root's descendants, never the root itself; a root that is not a CardView
          // throws ClassCastException here.
          CardView cardView = (CardView) rootView;
          id = ViewIds.rlCourseItem;
          LinearLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
          if (rlCourseItem != null) {
            id = ViewIds.rlParent;
            FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent != null) {
              id = ViewIds.rlVidIcon;
              RelativeLayout vidIconLayout = ViewBindings.findChildViewById(rootView, id);
              if (vidIconLayout != null) {
                id = ViewIds.tvContentTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                  id = ViewIds.tvContentType;
                  TextView typeText = ViewBindings.findChildViewById(rootView, id);
                  if (typeText != null) {
                    id = ViewIds.tvPageCount;
                    TextView pageCountText = ViewBindings.findChildViewById(rootView, id);
                    if (pageCountText != null) {
                      id = ViewIds.tvPremium;
                      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
                      if (tvPremium != null) {
                        id = ViewIds.tvTotalTime;
                        TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
                        if (totalTimeText != null) {
                          id = ViewIds.tvUnlock;
                          TextView unlockText = ViewBindings.findChildViewById(rootView, id);
                          if (unlockText != null) {
                            // cardView fills both the cardView and rootLayout slots, so for tag 0
                            // $cardView and $rootLayout are the same object.
                            ItemViewNewContentBinding b = new ItemViewNewContentBinding(cardView, ivArror, ivIconImage, cardView, vidIconLayout, titleText, typeText, pageCountText, totalTimeText, unlockText);
                            // The chained assignment sets card first, then sets root to the same
                            // CardView.
                            b.root = b.card = cardView;
                            b.playIcon = vidIconLayout;
                            b.ivThumbnail = ivIconImage;
                            b.tvTitle = titleText;
                            b.tvType = typeText;
                            // Looked up with R.id and with no null check, so tvDescription is
                            // optional: it stays null when the layout lacks it, instead of failing
                            // the bind.
                            b.tvDescription = (TextView) ViewBindings.findChildViewById(rootView, com.valmerix.R.id.tvDescription);
                            // tvPremium, required above, is exposed only through this alias.
                            b.priceBadge = tvPremium;
                            return b;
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
    // Example: if every view through tvPageCount exists but tvPremium does not, id is
    // ViewIds.tvPremium and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemViewNewContentBinding(ConstraintLayout rootLayout, CardView cardView,
      CircularProgressIndicator progressIndicator, RelativeLayout vidIconLayout,
      RecyclerView recyclerView, TextView titleText, TextView typeText, TextView pageCountText,
      TextView totalTimeText, TextView unlockText) {
    // Tag 1: the ConstraintLayout root goes in $rootLayout, and the View-typed slots take the
    // progress indicator and the list.
    this.$id = 1;
    this.$rootLayout = rootLayout;
    this.$cardView = cardView;
    this.$ivArror = progressIndicator;
    this.vidIconLayout = vidIconLayout;
    this.$ivIconImage = recyclerView;
    this.titleText = titleText;
    this.typeText = typeText;
    this.pageCountText = pageCountText;
    this.totalTimeText = totalTimeText;
    this.unlockText = unlockText;
  }

  @Override
  public View getRoot() {
    // Tag 0 returns the CardView; every other tag casts $rootLayout, which only the tag-1
    // constructor sets to a ConstraintLayout.
    switch ($id) {
      case 0: 
        return $cardView;
      }
    return (ConstraintLayout) $rootLayout;
  }
}
