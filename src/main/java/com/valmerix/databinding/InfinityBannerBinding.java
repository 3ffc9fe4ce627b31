/*
 * Binds the infinity banner's child views, and also holds two other home-screen sections built
 * from views the caller supplies. bind looks up nine IDs, requires all of them, and builds the
 * object with the public ten-argument constructor, where sectionRoot simply mirrors rootView. The
 * other two public constructors delegate to a private eleven-argument one. They pass null for the
 * fields they lack and a RelativeLayout as sectionRoot. getRoot prefers rootView and falls back to
 * sectionRoot, which is how those section instances still report a root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class InfinityBannerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CardView cvInfinityBanner;

  public final ImageView ivLogo;

  /**
   * When created by bind this is the same LinearLayout as rootView, so both fields refer to one
   * view.
   */
  public final LinearLayout rootLayout;

  public final TextView tvAdMainText;

  public final TextView tvAdSubText;

  public final TextView tvAdSubText2;

  public final TextView tvPrice;

  public final TextView tvStart;

  public final TextView tvTimer;

  public InfinityBannerBinding(LinearLayout rootView, CardView cvInfinityBanner, ImageView ivLogo,
      LinearLayout rootLayout, TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2,
      TextView tvPrice, TextView tvStart, TextView tvTimer) {
    this.rootView = rootView;
    this.cvInfinityBanner = cvInfinityBanner;
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.tvAdMainText = tvAdMainText;
    this.tvAdSubText = tvAdSubText;
    this.tvAdSubText2 = tvAdSubText2;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTimer = tvTimer;
    // sectionRoot is set here too, so for the banner layout it equals rootView and getRoot returns
    // the same LinearLayout either way.
    this.sectionRoot = rootView;
  }

  /** The home screen's ad section: its root and the views it reads. */
  public final android.view.ViewGroup sectionRoot;

  /**
   * Ad section: ivImage is stored in ivLogo, linearLayoutAd in rootLayout, and tvAdMainText under
   * its own name; ivArrow and ivHideDialog are not stored. Every other field, including rootView,
   * is null, so callers must null-check before using them.
   */
  public InfinityBannerBinding(android.widget.RelativeLayout sectionRoot, ImageView ivArrow, ImageView ivHideDialog,
      ImageView ivImage, LinearLayout linearLayoutAd, TextView tvAdMainText) {
    this(null, null, ivImage, linearLayoutAd, tvAdMainText, null, null, null, null, null, sectionRoot);
  }

  /** The home screen's upgrade banner. */
  public InfinityBannerBinding(android.widget.RelativeLayout sectionRoot, android.widget.RelativeLayout rlInfinityBanner,
      android.widget.RelativeLayout root, TextView tvLater, TextView tvMainText, TextView tvSubText) {
    // tvMainText goes into tvAdMainText, tvSubText into tvAdSubText and tvLater into tvStart;
    // rlInfinityBanner and root are not stored, and the remaining fields stay null.
    this(null, null, null, null, tvMainText, tvSubText, null, null, tvLater, null, sectionRoot);
  }

  /**
   * Private target of both section constructors and the only constructor that takes sectionRoot
   * separately from rootView.
   */
  private InfinityBannerBinding(LinearLayout rootView, CardView cvInfinityBanner, ImageView ivLogo,
      LinearLayout rootLayout, TextView tvAdMainText, TextView tvAdSubText, TextView tvAdSubText2,
      TextView tvPrice, TextView tvStart, TextView tvTimer, android.view.ViewGroup sectionRoot) {
    this.rootView = rootView;
    this.cvInfinityBanner = cvInfinityBanner;
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.tvAdMainText = tvAdMainText;
    this.tvAdSubText = tvAdSubText;
    this.tvAdSubText2 = tvAdSubText2;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTimer = tvTimer;
    this.sectionRoot = sectionRoot;
  }

  @Override
  public View getRoot() {
    // rootView is null only for instances from the two section constructors; for those, the
    // RelativeLayout sectionRoot is returned.
    return rootView != null ? rootView : sectionRoot;
  }

  public static InfinityBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvInfinityBanner;
      CardView cvInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvInfinityBanner != null) {
        id = ViewIds.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo != null) {
          id = ViewIds.llInfinityBanner;
          ConstraintLayout llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
          if (llInfinityBanner != null) {
            // The root is cast after three lookups succeed; llInfinityBanner must exist but is not
            // kept.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = ViewIds.tvAdMainText;
            TextView tvAdMainText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdMainText != null) {
              id = ViewIds.tvAdSubText;
              TextView tvAdSubText = ViewBindings.findChildViewById(rootView, id);
              if (tvAdSubText != null) {
                id = ViewIds.tvAdSubText2;
                TextView tvAdSubText2 = ViewBindings.findChildViewById(rootView, id);
                if (tvAdSubText2 != null) {
                  id = ViewIds.tvPrice;
                  TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                  if (tvPrice != null) {
                    id = ViewIds.tvStart;
                    TextView tvStart = ViewBindings.findChildViewById(rootView, id);
                    if (tvStart != null) {
                      id = ViewIds.tvTimer;
                      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
                      if (tvTimer != null) {
                        // rootLayout is passed twice, filling both rootView and rootLayout with
                        // the same view.
                        return new InfinityBannerBinding(rootLayout, cvInfinityBanner,
                            ivLogo, rootLayout, tvAdMainText, tvAdSubText, tvAdSubText2, tvPrice,
                            tvStart, tvTimer);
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
    // id holds the first failed lookup's ID, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
