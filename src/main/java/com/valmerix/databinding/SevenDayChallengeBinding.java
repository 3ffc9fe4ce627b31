/*
 * Inflates a bottom-sheet layout and keeps typed references to three radio buttons with their
 * ConstraintLayout containers, a close image, a goal text view, two images and a top view. inflate
 * checks each expected child id in order and throws an exception naming the first one that is
 * missing. Several checked views, such as the continue button and the title texts, are verified
 * but not stored. The constructor maps the layout-id parameter names to shorter field names, for
 * example crossBtmDgIv to crossButton.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class SevenDayChallengeBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  /**
   * Receives the view found under id crossBtmDgIv.
   */
  public final ImageView crossButton;

  public final RadioButton fifteenMinuteRadio;

  public final RadioButton fiveMinuteRadio;

  public final ImageView imageView11;

  public final ImageView imageView12;

  /**
   * These three fields are filled from ids parentFifteenMinutePerDay, parentFiveMinutePerDay and
   * parentTenMinutePerDay respectively.
   */
  public final ConstraintLayout fifteenMinuteContainer;

  public final ConstraintLayout fiveMinuteContainer;

  public final ConstraintLayout tenMinuteContainer;

  /**
   * Declared as TextView, so the view under setGoalBtn may be any TextView subclass, a Button
   * included.
   */
  public final TextView setGoalButton;

  public final RadioButton tenMinuteRadio;

  public final View viewTop;

  /**
   * Parameter names follow the layout ids rather than the field names. Several parameters share a
   * type, so swapping two RadioButtons or two ConstraintLayouts still compiles but binds the wrong
   * views.
   */
  public SevenDayChallengeBinding(ConstraintLayout rootView, ImageView crossBtmDgIv,
      RadioButton fifteenMinutePerDayRadBtn, RadioButton fiveMinutePerDayRadBtn,
      ImageView imageView11, ImageView imageView12,
      ConstraintLayout parentFifteenMinutePerDay,
      ConstraintLayout parentFiveMinutePerDay, ConstraintLayout parentTenMinutePerDay,
      TextView setGoalBtn, RadioButton tenMinutePerDayRadBtn, View viewTop) {
    this.rootView = rootView;
    this.crossButton = crossBtmDgIv;
    this.fifteenMinuteRadio = fifteenMinutePerDayRadBtn;
    this.fiveMinuteRadio = fiveMinutePerDayRadBtn;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.fifteenMinuteContainer = parentFifteenMinutePerDay;
    this.fiveMinuteContainer = parentFiveMinutePerDay;
    this.tenMinuteContainer = parentTenMinutePerDay;
    this.setGoalButton = setGoalBtn;
    this.tenMinuteRadio = tenMinutePerDayRadBtn;
    this.viewTop = viewTop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false. The root's layout_* attributes then have
   * no parent to resolve against, and the result stays detached for the caller to attach.
   */
  public static SevenDayChallengeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottom_sheet_seven_day_challenge, null, false);
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id naming the view that failed; only a
    // complete pass reaches the return inside it.
    missingId: {
      id = ViewIds.contLearnOnSevenDayBtn;
      // This button must exist for inflation to succeed, yet the binding does not keep it.
      Button contLearnOnSevenDayBtn = ViewBindings.findChildViewById(root, id);
      if (contLearnOnSevenDayBtn == null) {
        break missingId;
      }

      id = ViewIds.crossBtmDgIv;
      ImageView crossBtmDgIv = ViewBindings.findChildViewById(root, id);
      if (crossBtmDgIv == null) {
        break missingId;
      }

      id = ViewIds.fifteenMinutePerDayRadBtn;
      RadioButton fifteenMinutePerDayRadBtn = ViewBindings.findChildViewById(root, id);
      if (fifteenMinutePerDayRadBtn == null) {
        break missingId;
      }

      id = ViewIds.fiveMinutePerDayRadBtn;
      RadioButton fiveMinutePerDayRadBtn = ViewBindings.findChildViewById(root, id);
      if (fiveMinutePerDayRadBtn == null) {
        break missingId;
      }

      id = ViewIds.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(root, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = ViewIds.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(root, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = ViewIds.llMainSevenDayChallenge;
      ConstraintLayout llMainSevenDayChallenge = ViewBindings.findChildViewById(root, id);
      if (llMainSevenDayChallenge == null) {
        break missingId;
      }

      // notNOwBtn, parentBtn, parentRadioDays and parentReadySetGO are likewise required but not
      // kept.
      id = ViewIds.notNOwBtn;
      TextView notNOwBtn = ViewBindings.findChildViewById(root, id);
      if (notNOwBtn == null) {
        break missingId;
      }

      id = ViewIds.parentBtn;
      ConstraintLayout parentBtn = ViewBindings.findChildViewById(root, id);
      if (parentBtn == null) {
        break missingId;
      }

      id = ViewIds.parentFifteenMinutePerDay;
      ConstraintLayout parentFifteenMinutePerDay = ViewBindings.findChildViewById(root, id);
      if (parentFifteenMinutePerDay == null) {
        break missingId;
      }

      id = ViewIds.parentFiveMinutePerDay;
      ConstraintLayout parentFiveMinutePerDay = ViewBindings.findChildViewById(root, id);
      if (parentFiveMinutePerDay == null) {
        break missingId;
      }

      id = ViewIds.parentRadioDays;
      ConstraintLayout parentRadioDays = ViewBindings.findChildViewById(root, id);
      if (parentRadioDays == null) {
        break missingId;
      }

      id = ViewIds.parentReadySetGO;
      ConstraintLayout parentReadySetGO = ViewBindings.findChildViewById(root, id);
      if (parentReadySetGO == null) {
        break missingId;
      }

      id = ViewIds.parentTenMinutePerDay;
      ConstraintLayout parentTenMinutePerDay = ViewBindings.findChildViewById(root, id);
      if (parentTenMinutePerDay == null) {
        break missingId;
      }

      id = ViewIds.readySetStdyDesc;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than being reported as missing.
      MaterialTextView readySetStdyDesc = ViewBindings.findChildViewById(root, id);
      if (readySetStdyDesc == null) {
        break missingId;
      }

      id = ViewIds.readySetStudyTv;
      MaterialTextView readySetStudyTv = ViewBindings.findChildViewById(root, id);
      if (readySetStudyTv == null) {
        break missingId;
      }

      id = ViewIds.setGoalBtn;
      TextView setGoalBtn = ViewBindings.findChildViewById(root, id);
      if (setGoalBtn == null) {
        break missingId;
      }

      id = ViewIds.sevenDayDescTv;
      MaterialTextView sevenDayDescTv = ViewBindings.findChildViewById(root, id);
      if (sevenDayDescTv == null) {
        break missingId;
      }

      id = ViewIds.sevenDayTitleTv;
      MaterialTextView sevenDayTitleTv = ViewBindings.findChildViewById(root, id);
      if (sevenDayTitleTv == null) {
        break missingId;
      }

      id = ViewIds.tenMinutePerDayRadBtn;
      RadioButton tenMinutePerDayRadBtn = ViewBindings.findChildViewById(root, id);
      if (tenMinutePerDayRadBtn == null) {
        break missingId;
      }

      id = ViewIds.viewTop;
      View viewTop = ViewBindings.findChildViewById(root, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout then
      // throws ClassCastException instead of the missing-id exception.
      return new SevenDayChallengeBinding((ConstraintLayout) root, crossBtmDgIv,
          fifteenMinutePerDayRadBtn, fiveMinutePerDayRadBtn, imageView11, imageView12,
          parentFifteenMinutePerDay, parentFiveMinutePerDay, parentTenMinutePerDay, setGoalBtn,
          tenMinutePerDayRadBtn, viewTop);
    }
    // Resolves the id saved before the break into its resource name. For example, if viewTop is
    // absent, id equals ViewIds.viewTop and the message ends with that view's name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
