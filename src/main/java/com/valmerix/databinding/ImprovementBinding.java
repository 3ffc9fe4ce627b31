/*
 * Binds an already-inflated improvement section by looking up its children by ID, or wraps views
 * supplied directly. bind walks twelve IDs, and each one must be found. It keeps eight child views
 * along with the root, and the first missing ID produces a NullPointerException naming its
 * resource. Two constructors set variant, and getRoot uses it to choose between rootView and
 * clImprovement, so the constructor used decides which view callers get back as the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ImprovementBinding implements ViewBinding {
  // Layout variant; selects the root view returned by getRoot()
  public final int variant;

  public final LinearLayout rootView;

  /**
   * A ConstraintLayout when created by bind, but the variant 0 constructor stores a
   * SwipeRefreshLayout here, and getRoot returns it.
   */
  public final ViewGroup clImprovement;

  public final ViewGroup cvViewAll;

  /**
   * Object because variant 0 stores a CategoryFilterBinding here and variant 1 a LinearLayout;
   * lrShimmerLayout likewise holds either a StatePlaceholderBinding or a LinearLayout.
   */
  public final Object llNext;

  public final Object lrShimmerLayout;

  public final RecyclerView rvContent;

  public final TextView tv3;

  /**
   * Variant 0 stores a RecyclerView here and a ShimmerFrameLayout in tvNext, so both fields are
   * typed as View.
   */
  public final View tv5;

  public final View tvNext;

  /**
   * Variant 0 constructor; rootView is stored, but getRoot returns clImprovement instead.
   */
  public ImprovementBinding(SwipeRefreshLayout clImprovement, CategoryFilterBinding llNext,
      LinearLayout rootView, SwipeRefreshLayout cvViewAll, StatePlaceholderBinding lrShimmerLayout,
      RecyclerView rvContent, RecyclerView tv5, ShimmerFrameLayout tvNext, TextView tv3) {
    this.variant = 0;
    this.clImprovement = clImprovement;
    this.llNext = llNext;
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.lrShimmerLayout = lrShimmerLayout;
    this.rvContent = rvContent;
    this.tv5 = tv5;
    this.tvNext = tvNext;
    this.tv3 = tv3;
  }

  public ImprovementBinding(LinearLayout rootView, ConstraintLayout clImprovement,
      CardView cvViewAll, LinearLayout llNext, LinearLayout lrShimmerLayout,
      RecyclerView rvContent, TextView tv3, TextView tv5, TextView tvNext) {
    this.variant = 1;
    this.rootView = rootView;
    this.clImprovement = clImprovement;
    this.cvViewAll = cvViewAll;
    this.llNext = llNext;
    this.lrShimmerLayout = lrShimmerLayout;
    this.rvContent = rvContent;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvNext = tvNext;
  }

  @Override
  public View getRoot() {
    // For variant 0 the root is the SwipeRefreshLayout held in clImprovement; variant 1 and any
    // other value return rootView.
    switch (variant) {
      case 0:
        return (SwipeRefreshLayout) clImprovement;
      default:
        return rootView;
    }
  }

  /**
   * rootView must already be inflated and must be a LinearLayout; this method only finds children
   * and does not inflate anything.
   */
  public static ImprovementBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.clImprovement;
      ConstraintLayout clImprovement = ViewBindings.findChildViewById(rootView, id);
      if (clImprovement != null) {
        id = ViewIds.cvViewAll;
        CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
        if (cvViewAll != null) {
          id = ViewIds.llNext;
          LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
          if (llNext != null) {
            id = ViewIds.lrShimmerLayout;
            LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (lrShimmerLayout != null) {
              id = ViewIds.rvContent;
              RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
              if (rvContent != null) {
                // tv1, tv2, tv4 and tvViewAll must exist for binding to succeed, but they are not
                // passed to the constructor.
                id = ViewIds.tv1;
                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                if (tv1 != null) {
                  id = ViewIds.tv2;
                  TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                  if (tv2 != null) {
                    id = ViewIds.tv3;
                    TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                    if (tv3 != null) {
                      id = ViewIds.tv4;
                      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                      if (tv4 != null) {
                        id = ViewIds.tv5;
                        TextView tv5 = ViewBindings.findChildViewById(rootView, id);
                        if (tv5 != null) {
                          id = ViewIds.tvNext;
                          TextView tvNext = ViewBindings.findChildViewById(rootView, id);
                          if (tvNext != null) {
                            id = ViewIds.tvViewAll;
                            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
                            if (tvViewAll != null) {
                              // The LinearLayout cast happens last, after all twelve lookups, so a
                              // root of another class throws ClassCastException here; the variant
                              // 1 constructor makes getRoot return this same root.
                              return new ImprovementBinding((LinearLayout) rootView, clImprovement,
                                  cvViewAll, llNext, lrShimmerLayout, rvContent, tv3, tv5, tvNext);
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
      break missingId;
    }
    // id holds the ID of the failed lookup, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
