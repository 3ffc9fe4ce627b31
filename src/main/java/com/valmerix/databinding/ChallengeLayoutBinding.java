/*
 * Wraps an inflated challenge screen whose root is a LinearLayout and exposes its badge sections,
 * its 3x/5x/7x rows and a nested step-progress block as typed fields. The static bind method walks
 * the given root once. It resolves each required id with ViewBindings.findChildViewById and throws
 * NullPointerException, carrying the resource name, at the first id it cannot find. Views inside
 * the step-progress block are searched within that block rather than the whole root, and are
 * packed into a ChallengeProgressBinding before the outer lookups continue. The constructor fills
 * the final fields; bind then assigns the achievement fields, so those stay null on an instance
 * built only through the constructor.
 */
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

public final class ChallengeLayoutBinding implements ViewBinding {
  /**
   * Sub-binding for the step-progress block, built by bind from the view with id ViewIds.challege
   * and the children found inside it.
   */
  public final ChallengeProgressBinding challengeSteps;
  /**
   * Rows from ViewIds.lr3x, lr5x and lr7x; each is grouped with the text and view fields of the
   * same suffix (text3x and view3x for layout3x, and so on).
   */
  public final LinearLayout layout3x;
  public final LinearLayout layout5x;
  public final LinearLayout layout7x;
  /**
   * Outermost view of the screen; bind casts the passed root to LinearLayout only after every
   * lookup has succeeded, so a root of another type fails with ClassCastException at that point.
   */
  public final LinearLayout root;
  /**
   * Filled by bind from ViewIds.lrDocadge; testsBadgeLayout below comes from ViewIds.lrTestsbadge.
   */
  public final RelativeLayout docBadgeLayout;
  public final RelativeLayout testsBadgeLayout;
  public final TextView docCount1;
  public final TextView docCount2;
  public final TextView startLearning;
  public final TextView testCount1;
  public final TextView testCount2;
  /**
   * Filled by bind from ViewIds.tvltsachvmntTitle.
   */
  public final TextView titleText;
  public final TextView text3x;
  public final TextView text5x;
  public final TextView text7x;
  public final View view3x;
  public final View view5x;
  public final View view7x;
  /** Achievement views bind() finds besides the constructor's: badge sections, award icons and their counts. */
  public RelativeLayout milestonesLayout;
  /**
   * Filled by bind from the ViewIds.lrStreakXX view.
   */
  public LinearLayout awardsLayout;
  /**
   * The three icons come from ViewIds.rr1, rr2 and rr3, in that order.
   */
  public RelativeLayout firstBadgeIcon;
  public RelativeLayout secondBadgeIcon;
  public RelativeLayout thirdBadgeIcon;
  /**
   * Each label comes from ViewIds.tt1, tt2 or tt3 and belongs to the icon with the same ordinal.
   */
  public TextView tvFirstBadgeTimes;
  public TextView tvSecondBadgeTimes;
  public TextView tvThirdBadgeTimes;

  /**
   * Stores each argument unchanged, with no null checks; the achievement fields are not
   * parameters, so they stay null until bind assigns them.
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

  @Override
  public View getRoot() {
    // Returns the root given to the constructor, which bind supplies as the outer LinearLayout.
    return root;
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns a fully populated
   * binding. It throws at the first missing id, and because the binding is only constructed at the
   * end, the caller never receives a partly filled one.
   */
  public static ChallengeLayoutBinding bind(View rootView) {
    // The single variable id is reassigned before each lookup so the shared error message always
    // names the id that just failed.
    int id = ViewIds.challege;
    // The progress block is found first because the following step lookups search inside it rather
    // than under rootView, so a view with the same id elsewhere in the tree is not picked up.
    View challeStepsInner = ViewBindings.findChildViewById(rootView, id);
    if (challeStepsInner == null) {
      // getResourceName turns the numeric id into its resource name, so the message names the
      // missing entry instead of printing an integer.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.constrnParentIV;
    // This lookup and the step lookups after it search challeStepsInner; if any of them is absent,
    // bind throws even when all the outer views exist.
    ConstraintLayout constrn_parentIV = ViewBindings.findChildViewById(challeStepsInner, id);
    if (constrn_parentIV == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.linearPgBarStepGift;
    ProgressBar linear_PgBarStepGift = ViewBindings.findChildViewById(challeStepsInner, id);
    if (linear_PgBarStepGift == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.step1txt;
    TextView step1txt = ViewBindings.findChildViewById(challeStepsInner, id);
    if (step1txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.step2txt;
    TextView step2txt = ViewBindings.findChildViewById(challeStepsInner, id);
    if (step2txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.step3txt;
    TextView step3txt = ViewBindings.findChildViewById(challeStepsInner, id);
    if (step3txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.step4txt;
    TextView step4txt = ViewBindings.findChildViewById(challeStepsInner, id);
    if (step4txt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.tvchallenge;
    TextView tvchallenge = ViewBindings.findChildViewById(challeStepsInner, id);
    if (tvchallenge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    id = ViewIds.tvdays;
    TextView tvdays = ViewBindings.findChildViewById(challeStepsInner, id);
    if (tvdays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(challeStepsInner.getResources().getResourceName(id)));
    }
    // The block is cast to ConstraintLayout here, so a block of another type throws
    // ClassCastException. The progress bar, the four step texts and tvdays are passed in that
    // order.
    ChallengeProgressBinding challengeSteps = new ChallengeProgressBinding((ConstraintLayout) challeStepsInner, linear_PgBarStepGift, step1txt, step2txt, step3txt, step4txt, tvdays);
    // From here on, lookups search rootView again.
    id = ViewIds.lr3x;
    LinearLayout lr3x = ViewBindings.findChildViewById(rootView, id);
    if (lr3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.lr5x;
    LinearLayout lr5x = ViewBindings.findChildViewById(rootView, id);
    if (lr5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.lr7x;
    LinearLayout lr7x = ViewBindings.findChildViewById(rootView, id);
    if (lr7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.lrDocadge;
    RelativeLayout lrDocadge = ViewBindings.findChildViewById(rootView, id);
    if (lrDocadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Required here but attached only after construction, as awardsLayout.
    id = ViewIds.lrStreakXX;
    LinearLayout lrstreakxx = ViewBindings.findChildViewById(rootView, id);
    if (lrstreakxx == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.lrTestsbadge;
    RelativeLayout lrTestsbadge = ViewBindings.findChildViewById(rootView, id);
    if (lrTestsbadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.rlDoclayout;
    RelativeLayout rl_Doclayout = ViewBindings.findChildViewById(rootView, id);
    if (rl_Doclayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.rlbadglayout;
    RelativeLayout rl_badglayout = ViewBindings.findChildViewById(rootView, id);
    if (rl_badglayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.rr1;
    RelativeLayout rr1 = ViewBindings.findChildViewById(rootView, id);
    if (rr1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.rr2;
    RelativeLayout rr2 = ViewBindings.findChildViewById(rootView, id);
    if (rr2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.rr3;
    RelativeLayout rr3 = ViewBindings.findChildViewById(rootView, id);
    if (rr3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // tt1 to tt3 are assigned below to the labels of the badge icons rr1 to rr3, in matching
    // order.
    id = ViewIds.tt1;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tt2;
    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tt3;
    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
    if (textView3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvDocCount1;
    TextView tvdoccount1 = ViewBindings.findChildViewById(rootView, id);
    if (tvdoccount1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvDocCount2;
    TextView tvDocCount2 = ViewBindings.findChildViewById(rootView, id);
    if (tvDocCount2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvStartLearning;
    TextView tvstartlearning = ViewBindings.findChildViewById(rootView, id);
    if (tvstartlearning == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvTestCount1;
    TextView tvTestCount1 = ViewBindings.findChildViewById(rootView, id);
    if (tvTestCount1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvTestCount2;
    TextView tvtestcount2 = ViewBindings.findChildViewById(rootView, id);
    if (tvtestcount2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvltsachvmntTitle;
    TextView tvltsachvmnttitle = ViewBindings.findChildViewById(rootView, id);
    if (tvltsachvmnttitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tx3X;
    TextView tx3x = ViewBindings.findChildViewById(rootView, id);
    if (tx3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tx5X;
    TextView tx5x = ViewBindings.findChildViewById(rootView, id);
    if (tx5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tx7X;
    TextView tx7x = ViewBindings.findChildViewById(rootView, id);
    if (tx7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.v3x;
    View v3x = ViewBindings.findChildViewById(rootView, id);
    if (v3x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.v5x;
    View v5x = ViewBindings.findChildViewById(rootView, id);
    if (v5x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.v7x;
    View v7x = ViewBindings.findChildViewById(rootView, id);
    if (v7x == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Argument order must follow the constructor's parameter list. Most neighbouring arguments
    // share a type, so swapping a pair, such as the two count texts, would still compile but bind
    // the wrong views.
    ChallengeLayoutBinding binding = new ChallengeLayoutBinding((LinearLayout) rootView, challengeSteps, lr3x, lr5x, lr7x,
        lrDocadge, lrTestsbadge, tvdoccount1, tvDocCount2, tvstartlearning, tvTestCount1,
        tvtestcount2, tvltsachvmnttitle, tx3x, tx5x, tx7x, v3x, v5x, v7x);
    // The constructor has no parameters for the achievement fields, so they are set here; the
    // order of these assignments does not matter, but dropping one leaves that field null.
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
