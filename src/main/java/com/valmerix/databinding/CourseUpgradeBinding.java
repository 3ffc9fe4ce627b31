/*
 * Gives typed, named access to the children of a screen whose root is a LinearLayout, so other
 * code can reach each view without doing its own lookups. bind is the way in. It searches the
 * given root for each required child ID in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. If every child is found, it hands the views to
 * the constructor, which only stores them under fields whose names differ from the layout IDs.
 * getRoot returns the root it was given, and no views are created and no other state is kept.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.util.NonScrollExpandableListView;

public final class CourseUpgradeBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.aboutSeperator, the first ID bind checks, so its spelling must match the
   * layout exactly.
   */
  @NonNull
  public final View aboutSeperator;

  @NonNull
  public final TextView askToPayText;

  @NonNull
  public final LinearLayout askToPayLayout;

  @NonNull
  public final LinearLayout applyCouponLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final LinearLayout categoryCoursesLayout;

  @NonNull
  public final RecyclerView categoryCoursesRecycler;

  @NonNull
  public final LinearLayout dropDownsTitleLayout;

  /**
   * Found under R.id.elvFrequentQuestions; the layout must declare that ID with this custom list
   * class or a subclass of it.
   */
  @NonNull
  public final NonScrollExpandableListView frequentQuestionsList;

  @NonNull
  public final LinearLayout faqTitleLayout;

  @NonNull
  public final TextView getWithPackageText;

  @NonNull
  public final LinearLayout getWithPackageLayout;

  @NonNull
  public final LinearLayout includeCourseLayout;

  /**
   * tvOne to tvNine hold the views found under R.id.tv1 to R.id.tv9, in matching order.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView upgradeOneText;

  @NonNull
  public final LinearLayout upgrade2Layout;

  @NonNull
  public final TextView viewAllText;

  @NonNull
  public final CardView viewMoreFaqCard;

  /**
   * Holds the view with ID cvViewAll, which bind reads as a LinearLayout rather than a CardView.
   */
  @NonNull
  public final LinearLayout viewAllLayout;

  /**
   * Holds the CardView found under R.id.cvViewLesssCourses; the triple s is part of the ID and
   * must match the layout.
   */
  @NonNull
  public final CardView viewLessCoursesCard;

  @NonNull
  public final LinearLayout whatYouGetLayout;

  /**
   * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments still compiles but wires fields to the wrong views; the call in bind must follow
   * this parameter order exactly.
   */
  public CourseUpgradeBinding(@NonNull LinearLayout rootView, @NonNull View aboutSeperator,
      @NonNull LinearLayout cvViewAll,
      @NonNull CardView cvViewLesssCourses, @NonNull CardView cvViewMoreFAQ,
      @NonNull NonScrollExpandableListView elvFrequentQuestions, @NonNull LinearLayout llApplyCoupon,
      @NonNull LinearLayout llAskToPay, @NonNull LinearLayout llCategoryCourses,
      @NonNull LinearLayout llFAQTitle,
      @NonNull LinearLayout llGetWithPackage, @NonNull LinearLayout llIncludeCourse,
      @NonNull LinearLayout llUpgrade2, @NonNull LinearLayout llWhatYouGet,
      @NonNull LinearLayout lldropDownsMainTitle, @NonNull RecyclerView rvCategoryCourses,
      @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAskToPay,
      @NonNull TextView tvCategory,
      @NonNull TextView tvGetWithPackage, @NonNull TextView tvUpgrade1,
      @NonNull TextView tvViewAll,
      @NonNull TextView tvViewMore1) {
    // Parameter names follow the layout IDs and field names do not, e.g. tvAskToPay is stored in
    // askToPayText and lldropDownsMainTitle in dropDownsTitleLayout.
    this.rootView = rootView;
    this.aboutSeperator = aboutSeperator;
    this.askToPayText = tvAskToPay;
    this.askToPayLayout = llAskToPay;
    this.applyCouponLayout = llApplyCoupon;
    this.categoryText = tvCategory;
    this.categoryCoursesLayout = llCategoryCourses;
    this.categoryCoursesRecycler = rvCategoryCourses;
    this.dropDownsTitleLayout = lldropDownsMainTitle;
    // The field keeps the custom list type, so its own methods are reachable without a cast.
    this.frequentQuestionsList = elvFrequentQuestions;
    this.faqTitleLayout = llFAQTitle;
    this.getWithPackageText = tvGetWithPackage;
    this.getWithPackageLayout = llGetWithPackage;
    this.includeCourseLayout = llIncludeCourse;
    this.tvOne = tv1;
    this.tvTwo = tv2;
    this.tvThree = tv3;
    this.tvFour = tv4;
    this.tvFive = tv5;
    this.tvSix = tv6;
    this.tvSeven = tv7;
    this.tvEight = tv8;
    this.tvNine = tv9;
    this.upgradeOneText = tvUpgrade1;
    this.upgrade2Layout = llUpgrade2;
    this.viewAllText = tvViewAll;
    this.viewMoreFaqCard = cvViewMoreFAQ;
    this.viewAllLayout = cvViewAll;
    this.viewLessCoursesCard = cvViewLesssCourses;
    this.whatYouGetLayout = llWhatYouGet;
  }

  /**
   * Part of the ViewBinding contract; returns the same LinearLayout that bind received, not a new
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain every required child; this method only finds views and never
   * inflates or attaches anything.
   */
  @NonNull
  public static CourseUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the ID that failed;
    // e.g. if tv4 is absent, id equals R.id.tv4 and the lookups from tv5 onward never run.
    missingId: {
      id = R.id.aboutSeperator;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID, which each null check below tests.
      View aboutSeperator = ViewBindings.findChildViewById(rootView, id);
      if (aboutSeperator == null) {
        break missingId;
      }

      id = R.id.cvUpgrade;
      // The result is cast to the declared local type on assignment, so a view of another class
      // under this ID throws ClassCastException here instead of giving null.
      CardView cvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgrade == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      LinearLayout cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.cvViewLesssCourses;
      CardView cvViewLesssCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvViewLesssCourses == null) {
        break missingId;
      }

      id = R.id.cvViewMoreFAQ;
      CardView cvViewMoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMoreFAQ == null) {
        break missingId;
      }

      id = R.id.elvFrequentQuestions;
      NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (elvFrequentQuestions == null) {
        break missingId;
      }

      id = R.id.llApplyCoupon;
      LinearLayout llApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCoupon == null) {
        break missingId;
      }

      id = R.id.llAskToPay;
      LinearLayout llAskToPay = ViewBindings.findChildViewById(rootView, id);
      if (llAskToPay == null) {
        break missingId;
      }

      id = R.id.llCategoryCourses;
      LinearLayout llCategoryCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryCourses == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llFAQTitle;
      LinearLayout llFAQTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFAQTitle == null) {
        break missingId;
      }

      id = R.id.llGetWithPackage;
      LinearLayout llGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = R.id.llIncludeCourse;
      LinearLayout llIncludeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeCourse == null) {
        break missingId;
      }

      id = R.id.llUpgrade2;
      LinearLayout llUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade2 == null) {
        break missingId;
      }

      id = R.id.llWhatYouGet;
      LinearLayout llWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = R.id.lldropDownsMainTitle;
      LinearLayout lldropDownsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (lldropDownsMainTitle == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses;
      // This method sets no adapter or layout manager on the RecyclerView; those must be supplied
      // after bind returns before the list shows any items.
      RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = R.id.rvCourseFilters;
      RecyclerView rvCourseFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFilters == null) {
        break missingId;
      }

      // The nine numbered text views are fetched in numeric order, so if several are missing and
      // all earlier lookups succeeded, the error names the lowest-numbered one.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvAskToPay;
      TextView tvAskToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAskToPay == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvFAQTitle;
      TextView tvFAQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQTitle == null) {
        break missingId;
      }

      id = R.id.tvGetWithPackage;
      TextView tvGetWithPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWithPackage == null) {
        break missingId;
      }

      id = R.id.tvUpgrade1;
      TextView tvUpgrade1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade1 == null) {
        break missingId;
      }

      id = R.id.tvUpgrade2;
      TextView tvUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade2 == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvViewAllCourses;
      TextView tvViewAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCourses == null) {
        break missingId;
      }

      id = R.id.tvViewAllRecent;
      TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllRecent == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tvdropDownsMainTitle;
      TextView tvdropDownsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvdropDownsMainTitle == null) {
        break missingId;
      }

      // The snake_case IDs understand_video and video_tab are spelled as in the layout, since R.id
      // constants keep the resource names unchanged.
      id = R.id.understand_video;
      TextView understandVideo = ViewBindings.findChildViewById(rootView, id);
      if (understandVideo == null) {
        break missingId;
      }

      id = R.id.video_tab;
      LinearLayout videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // every lookup succeeded, so a missing child is reported before a wrong root type.
      return new CourseUpgradeBinding((LinearLayout) rootView, aboutSeperator,
          cvViewAll, cvViewLesssCourses, cvViewMoreFAQ, elvFrequentQuestions, llApplyCoupon,
          llAskToPay, llCategoryCourses, llFAQTitle, llGetWithPackage, llIncludeCourse,
          llUpgrade2, llWhatYouGet, lldropDownsMainTitle, rvCategoryCourses, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAskToPay, tvCategory,
          tvGetWithPackage, tvUpgrade1, tvViewAll, tvViewMore1);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full name in
    // package:id/entry form, e.g. one ending in id/tv4, so the message names the layout ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, so every field
    // marked NonNull is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
