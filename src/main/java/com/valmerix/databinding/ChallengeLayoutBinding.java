package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

/**
 * Binding for the challenge layout. The root is a LinearLayout, and the step-progress block is
 * exposed as its own nested ChallengeProgressBinding in challengeSteps.
 */
public final class ChallengeLayoutBinding implements ViewBinding {
  public final ChallengeProgressBinding challengeSteps;
  public final LinearLayout layout3x;
  public final LinearLayout layout5x;
  public final LinearLayout layout7x;
  public final LinearLayout root;
  public final RelativeLayout docBadgeLayout;
  public final RelativeLayout testsBadgeLayout;
  public final TextView docCount1;
  public final TextView docCount2;
  public final TextView startLearning;
  public final TextView testCount1;
  public final TextView testCount2;
  public final TextView titleText;
  public final TextView text3x;
  public final TextView text5x;
  public final TextView text7x;
  public final View view3x;
  public final View view5x;
  public final View view7x;
  /** Achievement views bind() finds besides the constructor's: badge sections, award icons and their counts. */
  public RelativeLayout milestonesLayout;
  public LinearLayout awardsLayout;
  public RelativeLayout firstBadgeIcon;
  public RelativeLayout secondBadgeIcon;
  public RelativeLayout thirdBadgeIcon;
  public TextView tvFirstBadgeTimes;
  public TextView tvSecondBadgeTimes;
  public TextView tvThirdBadgeTimes;

  /**
   * Stores the views exactly as given and checks nothing. Presence and type checks happen only in
   * bind(), so code that calls this constructor directly must pass non-null views itself.
   */
  public ChallengeLayoutBinding(LinearLayout root, ChallengeProgressBinding challengeSteps,
      LinearLayout layout3x, LinearLayout layout5x, LinearLayout layout7x,
      RelativeLayout docBadgeLayout, RelativeLayout testsBadgeLayout, TextView docCount1,
      TextView docCount2, TextView startLearning, TextView testCount1, TextView testCount2,
      TextView titleText, TextView text3x, TextView text5x, TextView text7x, View view3x,
      View view5x, View view7x) {
    this.root = root;
    this.challengeSteps = challengeSteps;
    this.layout3x = layout3x;
    this.layout5x = layout5x;
    this.layout7x = layout7x;
    this.docBadgeLayout = docBadgeLayout;
    this.testsBadgeLayout = testsBadgeLayout;
    this.docCount1 = docCount1;
    this.docCount2 = docCount2;
    this.startLearning = startLearning;
    this.testCount1 = testCount1;
    this.testCount2 = testCount2;
    this.titleText = titleText;
    this.text3x = text3x;
    this.text5x = text5x;
    this.text7x = text7x;
    this.view3x = view3x;
    this.view5x = view5x;
    this.view7x = view7x;
  }

  /**
   * Returns the LinearLayout given as root. bind() passes rootView itself, so this is the same
   * view that was bound.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Every id is required. The first lookup that comes back null throws a NullPointerException
   * naming that id's resource, so a partial binding is never returned. Views are checked before
   * any cast to a concrete type, so a view of the wrong type shows up as a ClassCastException, not
   * as a missing id.
   */
  public static ChallengeLayoutBinding bind(View rootView) {
    // The single variable i is reassigned before each lookup so the shared error message always
    // names the id that just failed.
    int i = ViewIds.challege;
    View challeStepsInner = ViewBindings.findChildViewById(rootView, i);
    if (challeStepsInner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    // From here to tvdays, lookups run against challeStepsInner, not rootView. These ids must sit
    // inside the nested step block, and the error names are resolved through that inner view's
    // resources.
    i = ViewIds.constrnParentIV;
    ConstraintLayout constrn_parentIV = ViewBindings.findChildViewById(challeStepsInner, i);
    if (constrn_parentIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.linearPgBarStepGift;
    ProgressBar linear_PgBarStepGift = ViewBindings.findChildViewById(challeStepsInner, i);
    if (linear_PgBarStepGift == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.step1txt;
    TextView step1txt = ViewBindings.findChildViewById(challeStepsInner, i);
    if (step1txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.step2txt;
    TextView step2txt = ViewBindings.findChildViewById(challeStepsInner, i);
    if (step2txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.step3txt;
    TextView step3txt = ViewBindings.findChildViewById(challeStepsInner, i);
    if (step3txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.step4txt;
    TextView step4txt = ViewBindings.findChildViewById(challeStepsInner, i);
    if (step4txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.tvchallenge;
    TextView tvchallenge = ViewBindings.findChildViewById(challeStepsInner, i);
    if (tvchallenge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    i = ViewIds.tvdays;
    TextView tvdays = ViewBindings.findChildViewById(challeStepsInner, i);
    if (tvdays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(i)));
    }
    // The nested binding is built as soon as its children are checked, before any rootView-level
    // lookup. challeStepsInner must be a ConstraintLayout or this cast throws.
    ChallengeProgressBinding challengeSteps = new ChallengeProgressBinding((ConstraintLayout) challeStepsInner, linear_PgBarStepGift, step1txt, step2txt, step3txt, step4txt, tvdays);
    // From here on, lookups are against rootView again.
    i = ViewIds.lr3x;
    LinearLayout lr3x = ViewBindings.findChildViewById(rootView, i);
    if (lr3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.lr5x;
    LinearLayout lr5x = ViewBindings.findChildViewById(rootView, i);
    if (lr5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.lr7x;
    LinearLayout lr7x = ViewBindings.findChildViewById(rootView, i);
    if (lr7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.lrDocadge;
    RelativeLayout lrDocadge = ViewBindings.findChildViewById(rootView, i);
    if (lrDocadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.lrStreakXX;
    LinearLayout lrstreakxx = ViewBindings.findChildViewById(rootView, i);
    if (lrstreakxx == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.lrTestsbadge;
    RelativeLayout lrTestsbadge = ViewBindings.findChildViewById(rootView, i);
    if (lrTestsbadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.rlDoclayout;
    RelativeLayout rl_Doclayout = ViewBindings.findChildViewById(rootView, i);
    if (rl_Doclayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.rlbadglayout;
    RelativeLayout rl_badglayout = ViewBindings.findChildViewById(rootView, i);
    if (rl_badglayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.rr1;
    RelativeLayout rr1 = ViewBindings.findChildViewById(rootView, i);
    if (rr1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.rr2;
    RelativeLayout rr2 = ViewBindings.findChildViewById(rootView, i);
    if (rr2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.rr3;
    RelativeLayout rr3 = ViewBindings.findChildViewById(rootView, i);
    if (rr3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tt1;
    TextView textView = ViewBindings.findChildViewById(rootView, i);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tt2;
    TextView textView2 = ViewBindings.findChildViewById(rootView, i);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tt3;
    TextView textView3 = ViewBindings.findChildViewById(rootView, i);
    if (textView3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvDocCount1;
    TextView tvdoccount1 = ViewBindings.findChildViewById(rootView, i);
    if (tvdoccount1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvDocCount2;
    TextView tvDocCount2 = ViewBindings.findChildViewById(rootView, i);
    if (tvDocCount2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvStartLearning;
    TextView tvstartlearning = ViewBindings.findChildViewById(rootView, i);
    if (tvstartlearning == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvTestCount1;
    TextView tvTestCount1 = ViewBindings.findChildViewById(rootView, i);
    if (tvTestCount1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvTestCount2;
    TextView tvtestcount2 = ViewBindings.findChildViewById(rootView, i);
    if (tvtestcount2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tvltsachvmntTitle;
    TextView tvltsachvmnttitle = ViewBindings.findChildViewById(rootView, i);
    if (tvltsachvmnttitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tx3X;
    TextView tx3x = ViewBindings.findChildViewById(rootView, i);
    if (tx3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tx5X;
    TextView tx5x = ViewBindings.findChildViewById(rootView, i);
    if (tx5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.tx7X;
    TextView tx7x = ViewBindings.findChildViewById(rootView, i);
    if (tx7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.v3x;
    View v3x = ViewBindings.findChildViewById(rootView, i);
    if (v3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.v5x;
    View v5x = ViewBindings.findChildViewById(rootView, i);
    if (v5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    i = ViewIds.v7x;
    View v7x = ViewBindings.findChildViewById(rootView, i);
    if (v7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
    // rootView must be a LinearLayout. This cast runs only after every id has been found, so a
    // wrong root type fails here and not earlier.
    ChallengeLayoutBinding binding = new ChallengeLayoutBinding((LinearLayout) rootView, challengeSteps, lr3x, lr5x, lr7x,
        lrDocadge, lrTestsbadge, tvdoccount1, tvDocCount2, tvstartlearning, tvTestCount1,
        tvtestcount2, tvltsachvmnttitle, tx3x, tx5x, tx7x, v3x, v5x, v7x);
    binding.milestonesLayout = rl_badglayout;
    binding.awardsLayout = lrstreakxx;
    binding.firstBadgeIcon = rr1;
    binding.secondBadgeIcon = rr2;
    binding.thirdBadgeIcon = rr3;
    binding.tvFirstBadgeTimes = textView;
    binding.tvSecondBadgeTimes = textView2;
    binding.tvThirdBadgeTimes = textView3;
    return binding;
  }
}
