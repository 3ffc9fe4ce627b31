/*
 * Holds views from several banner layouts in one binding: each constructor or static bind method
 * records which layout the root came from in layoutId, and getRoot casts the shared root back to
 * that layout's root class. Each bind method looks up its required children by id in order and
 * leaves the labeled block at the first lookup that returns null. It then throws a
 * NullPointerException naming that id's resource. The concrete class of content and extra depends
 * on which layout built the binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding the root comes from.
  public final int layoutId;

  /**
   * Shared root for every layout; its class must match what getRoot expects for layoutId, or
   * getRoot throws ClassCastException.
   */
  public final ViewGroup root;

  public final View content;

  public final View extra;

  public BannerBinding(EditText content, ImageView extra, TextView label, TextView hint,
      ConstraintLayout root) {
    // Layout 0 has a ConstraintLayout root, matching case 0 in getRoot.
    this.layoutId = 0;
    this.root = root;
    this.content = content;
    this.extra = extra;
  }

  public BannerBinding(ConstraintLayout root, ImageView extra, TextView content) {
    this.layoutId = 2;
    this.root = root;
    this.extra = extra;
    this.content = content;
  }

  /**
   * Accepts any layoutId; with a LinearLayout root, 0 or 2 would fail the ConstraintLayout cast in
   * getRoot, so bindGiftBanner passes 1 and bindShimmer passes 3.
   */
  public BannerBinding(LinearLayout root, ViewGroup content, View extra, int layoutId) {
    this.layoutId = layoutId;
    this.root = root;
    this.content = content;
    this.extra = extra;
  }

  @Override
  public View getRoot() {
    switch (layoutId) {
      case 0:
         return (ConstraintLayout) root;
      case 1:
         return (LinearLayout) root;
      case 2:
         return (ConstraintLayout) root;
      default:
         return (LinearLayout) root;
    }
  }

  public static BannerBinding bindGiftBanner(View rootView) {
    int id;
    missingId: {
      id = R.id.llGiftBanner;
      LinearLayout llGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBanner == null) {
        break missingId;
      }

      return new BannerBinding((LinearLayout) rootView, llGiftBanner,
          (LinearLayout) rootView, 1);
    }
    // Reached only through a break, so id still holds the id last tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BannerBinding bindTarget(View rootView) {
    int id;
    missingId: {
      id = R.id.ivTarget;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new BannerBinding((ConstraintLayout) rootView, ivTarget, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BannerBinding bindShimmer(View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      // Stores the shimmer layout as content and the quotes text as extra; 3 falls to getRoot's
      // default LinearLayout case.
      return new BannerBinding((LinearLayout) rootView, shimmerFrameLayout, tvQuotes, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
