/*
 * Holds the views of one of three card or list layouts in a single binding type. Each constructor
 * fills the shared fields from a different layout and records which one in layoutVariant. Shared
 * fields are typed Object, View or ViewGroup because one field holds a different kind of object
 * per variant, so a reader must check layoutVariant before casting.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CourseCardBinding implements ViewBinding {
  // Which of the three layouts this binding was created for.
  public final int layoutVariant;

  /**
   * A CardView in variant 0 and a RelativeLayout in variants 1 and 2; getRoot returns it as is.
   */
  public final ViewGroup rootView;

  public final TextView descriptionText;

  /**
   * ConstraintLayout in variant 0, RecyclerView in variant 1, RetryStateBinding in variant 2;
   * casting to the wrong one throws ClassCastException.
   */
  public final Object exploreLayout;

  /**
   * CardView, LinearLayout or InfinityBannerBinding3 for variants 0, 1 and 2.
   */
  public final Object imageView;

  public final Object layoutId;

  public final View linearLayout;

  /**
   * ConstraintLayout, ExploreCardBinding or ProgressBar for variants 0, 1 and 2.
   */
  public final Object titleText;

  public final View tvTitleLabel;

  public final View view;

  /**
   * WebView in variant 0, RelativeLayout in variant 1, RecyclerView in variant 2.
   */
  public final ViewGroup view2;

  /** Variant 2 under the names RecommendedCourseFragment reads. */
  public InfinityBannerBinding2 infinityOld;
  /**
   * Like infinityOld, only the variant 2 constructor sets these, so they stay null for variants 0
   * and 1.
   */
  public InfinityBannerBinding3 llInfinityBanner;
  public LinearLayout llShimmer;
  public NestedScrollView mscroll;
  public RetryStateBinding placeholder;
  public ProgressBar progressbarsmallnew;
  public RecyclerView rvCategoryCourses, rvCourseCategories;
  public TextView tvAllCourses;

  public CourseCardBinding(CardView rootView, TextView descriptionText, ConstraintLayout exploreLayout,
      CardView imageView, TextView layoutId, ImageView linearLayout, ConstraintLayout titleText,
      TextView tvTitleLabel, TextView view, WebView view2) {
    layoutVariant = 0;
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.exploreLayout = exploreLayout;
    this.imageView = imageView;
    this.layoutId = layoutId;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.tvTitleLabel = tvTitleLabel;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Each argument goes to the field of the same name, whatever its type, so here the LinearLayout
   * lands in imageView and the RecyclerView in exploreLayout.
   */
  public CourseCardBinding(RelativeLayout rootView, LinearLayout imageView, RecyclerView exploreLayout,
      ExploreCardBinding titleText, ProgressBar linearLayout, RelativeLayout view2,
      TextView descriptionText, TextView layoutId, TextView tvTitleLabel, TextView view) {
    layoutVariant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.exploreLayout = exploreLayout;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
    this.view2 = view2;
    this.descriptionText = descriptionText;
    this.layoutId = layoutId;
    this.tvTitleLabel = tvTitleLabel;
    this.view = view;
  }

  public CourseCardBinding(RelativeLayout rootView, InfinityBannerBinding2 layoutId,
      InfinityBannerBinding3 imageView, LinearLayout tvTitleLabel, NestedScrollView view,
      RetryStateBinding exploreLayout, ProgressBar titleText, RecyclerView linearLayout, RecyclerView view2,
      TextView descriptionText) {
    // Each argument is stored twice, under its variant 2 name and in the shared field, so both
    // names refer to the same object.
    layoutVariant = 2;
    this.infinityOld = layoutId;
    this.llInfinityBanner = imageView;
    this.llShimmer = tvTitleLabel;
    this.mscroll = view;
    this.placeholder = exploreLayout;
    this.progressbarsmallnew = titleText;
    this.rvCategoryCourses = linearLayout;
    this.rvCourseCategories = view2;
    this.tvAllCourses = descriptionText;
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutId = layoutId;
    this.tvTitleLabel = tvTitleLabel;
    this.view = view;
    this.exploreLayout = exploreLayout;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
    this.view2 = view2;
    this.descriptionText = descriptionText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
