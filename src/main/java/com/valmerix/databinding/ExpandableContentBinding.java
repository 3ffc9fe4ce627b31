/*
 * Holds direct references to the views of one inflated screen layout so callers can reach them
 * without repeated lookups. The constructor is the only way in: it stores each argument unchanged,
 * with no lookup, null check or type test of its own. Because nothing here finds views, whoever
 * builds the object must pass views taken from the same tree as rootView. getRoot hands back that
 * root, so the holder works anywhere the ViewBinding interface is expected.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.NonScrollExpandableListView;

public final class ExpandableContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnToggleFab;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final CardView cvRecent;

  @NonNull
  public final CardView cvTopper;

  @NonNull
  public final NonScrollExpandableListView elCourse;

  @NonNull
  public final NonScrollExpandableListView elTopper;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final ImageView ivTopper;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llTopper;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final NestedScrollView nsViewTopper;

  /**
   * A nested binding rather than a raw view, so its own fields reach into the sub-layout it wraps.
   * It has to exist before this constructor is called.
   */
  @NonNull
  public final RetryStateBinding placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvTopper;

  /**
   * Typed only as View, so any view class can be passed here. Callers need a cast to use methods
   * of a specific container.
   */
  @NonNull
  public final View shimmerViewContainer;

  @NonNull
  public final TextView tvAllCourses;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvResetLanguage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopper;

  @NonNull
  public final TextView tvTopperCount;

  /**
   * Arguments map one to one onto the fields of the same name, in declaration order. Many share a
   * type, such as the five RecyclerViews and eight TextViews, so swapping two of them compiles but
   * binds the wrong view.
   */
  public ExpandableContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnToggleFab,
      @NonNull CardView cvBook, @NonNull CardView cvRecent, @NonNull CardView cvTopper,
      @NonNull NonScrollExpandableListView elCourse,
      @NonNull NonScrollExpandableListView elTopper, @NonNull ImageView ivBook,
      @NonNull ImageView ivRecent, @NonNull ImageView ivTopper, @NonNull LinearLayout llBook,
      @NonNull LinearLayout llTopper, @NonNull NestedScrollView nsView,
      @NonNull NestedScrollView nsViewTopper, @NonNull RetryStateBinding placeholder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBook,
      @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvLanguage,
      @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvTopper,
      @NonNull View shimmerViewContainer, @NonNull TextView tvAllCourses,
      @NonNull TextView tvBook, @NonNull TextView tvCourse, @NonNull TextView tvLanguage,
      @NonNull TextView tvResetLanguage, @NonNull TextView tvShare, @NonNull TextView tvTopper,
      @NonNull TextView tvTopperCount) {
    this.rootView = rootView;
    this.btnToggleFab = btnToggleFab;
    this.cvBook = cvBook;
    this.cvRecent = cvRecent;
    this.cvTopper = cvTopper;
    this.elCourse = elCourse;
    this.elTopper = elTopper;
    this.ivBook = ivBook;
    this.ivRecent = ivRecent;
    this.ivTopper = ivTopper;
    this.llBook = llBook;
    this.llTopper = llTopper;
    this.nsView = nsView;
    this.nsViewTopper = nsViewTopper;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.rvBook = rvBook;
    this.rvCourses = rvCourses;
    this.rvLanguage = rvLanguage;
    this.rvRecent = rvRecent;
    this.rvTopper = rvTopper;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAllCourses = tvAllCourses;
    this.tvBook = tvBook;
    this.tvCourse = tvCourse;
    this.tvLanguage = tvLanguage;
    this.tvResetLanguage = tvResetLanguage;
    this.tvShare = tvShare;
    this.tvTopper = tvTopper;
    this.tvTopperCount = tvTopperCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same RelativeLayout object on every call. Adding it to a second parent runs into
    // the Android rule that a view may have only one parent.
    return rootView;
  }
}
