/*
 * Inflates the detailed learning analysis bottom-sheet layout and checks, one id after another,
 * that each expected child view is present before building a binding that holds the
 * ConstraintLayout root and twenty-one child views. inflate inflates with no parent, looks up each
 * id, and either passes the found views to the constructor or, at the first absent id, turns that
 * id into its resource name and throws. Some views are looked up only to prove they exist and are
 * not kept in any field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LearningAnalysisSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * correctAnswerIcon and the next field come from two different ids, ivCorrectAnswer and
   * ivCorrectAnswers, so the two must not be swapped when wiring them up.
   */
  @NonNull
  public final ImageView correctAnswerIcon;

  @NonNull
  public final ImageView correctAnswersIcon;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView earnIcon;

  @NonNull
  public final ImageView joiningBonusIcon;

  @NonNull
  public final ImageView learningLogo;

  @NonNull
  public final ImageView upvotesIcon;

  @NonNull
  public final RelativeLayout couponCodeLayout;

  @NonNull
  public final RelativeLayout learnShareLayout;

  @NonNull
  public final RelativeLayout upvotesLayout;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView correctAnswerValue;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView joiningBonusValue;

  @NonNull
  public final TextView learnEarnValue;

  @NonNull
  public final TextView myLearningLevelValue;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView upvoteText;

  @NonNull
  public final TextView upvoteValue;

  @NonNull
  public final TextView valueText;

  /**
   * Takes every view already resolved; inflate passes them in this exact parameter order, so
   * adding or reordering a field means changing both the signature and the call in inflate.
   */
  public LearningAnalysisSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView correctAnswerIcon,
      @NonNull ImageView correctAnswersIcon, @NonNull ImageView couponIcon,
      @NonNull ImageView earnIcon, @NonNull ImageView joiningBonusIcon,
      @NonNull ImageView learningLogo, @NonNull ImageView upvotesIcon,
      @NonNull RelativeLayout couponCodeLayout, @NonNull RelativeLayout learnShareLayout,
      @NonNull RelativeLayout upvotesLayout, @NonNull TextView correctAnswerText,
      @NonNull TextView correctAnswerValue, @NonNull TextView couponValue,
      @NonNull TextView joiningBonusValue, @NonNull TextView learnEarnValue,
      @NonNull TextView myLearningLevelValue, @NonNull TextView nameText,
      @NonNull TextView upvoteText, @NonNull TextView upvoteValue, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.correctAnswerIcon = correctAnswerIcon;
    this.correctAnswersIcon = correctAnswersIcon;
    this.couponIcon = couponIcon;
    this.earnIcon = earnIcon;
    this.joiningBonusIcon = joiningBonusIcon;
    this.learningLogo = learningLogo;
    this.upvotesIcon = upvotesIcon;
    this.couponCodeLayout = couponCodeLayout;
    this.learnShareLayout = learnShareLayout;
    this.upvotesLayout = upvotesLayout;
    this.correctAnswerText = correctAnswerText;
    this.correctAnswerValue = correctAnswerValue;
    this.couponValue = couponValue;
    this.joiningBonusValue = joiningBonusValue;
    this.learnEarnValue = learnEarnValue;
    this.myLearningLevelValue = myLearningLevelValue;
    this.nameText = nameText;
    this.upvoteText = upvoteText;
    this.upvoteValue = upvoteValue;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached to any parent, so the caller must add getRoot()
   * to a window or container itself; throws NullPointerException if any required id is absent.
   */
  @NonNull
  public static LearningAnalysisSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any container, and nothing is added to a view tree here.
    View root = inflater.inflate(LayoutIds.bottom_sheet_detailed_learning_analysis, null, false);

    // Holds the id currently being looked up; it is declared outside the labeled block so the code
    // after the block can still read it and report which id failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw only when a view is absent; a complete pass returns from inside.
    missingId: {
      id = ViewIds.ivClose;
      // findChildViewById returns null when no view with this id is found under root, and its
      // result is assigned to the declared type, so a view of another class with the same id fails
      // with ClassCastException instead.
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.ivCorrectAnswer;
      ImageView correctAnswerIcon = ViewBindings.findChildViewById(root, id);
      if (correctAnswerIcon == null) {
        break missingId;
      }

      id = ViewIds.ivCorrectAnswers;
      ImageView correctAnswersIcon = ViewBindings.findChildViewById(root, id);
      if (correctAnswersIcon == null) {
        break missingId;
      }

      id = ViewIds.ivCoupon;
      ImageView couponIcon = ViewBindings.findChildViewById(root, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = ViewIds.ivEarn;
      ImageView earnIcon = ViewBindings.findChildViewById(root, id);
      if (earnIcon == null) {
        break missingId;
      }

      id = ViewIds.ivJoiningBonus;
      ImageView joiningBonusIcon = ViewBindings.findChildViewById(root, id);
      if (joiningBonusIcon == null) {
        break missingId;
      }

      id = ViewIds.ivLearningLogo;
      ImageView learningLogo = ViewBindings.findChildViewById(root, id);
      if (learningLogo == null) {
        break missingId;
      }

      id = ViewIds.ivUpvotes;
      ImageView upvotesIcon = ViewBindings.findChildViewById(root, id);
      if (upvotesIcon == null) {
        break missingId;
      }

      // This LinearLayout, like the other lookups assigned to locals that never reach the
      // constructor, only enforces presence: if it is absent inflate throws, but the binding
      // offers no field for it.
      id = ViewIds.llCorrectAnswers;
      LinearLayout llCorrectAnswers = ViewBindings.findChildViewById(root, id);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.llJoiningBonus;
      LinearLayout llJoiningBonus = ViewBindings.findChildViewById(root, id);
      if (llJoiningBonus == null) {
        break missingId;
      }

      id = ViewIds.llUpvotes;
      LinearLayout llUpvotes = ViewBindings.findChildViewById(root, id);
      if (llUpvotes == null) {
        break missingId;
      }

      // rlCorrectAnswer and rlCorrectAnswers are distinct ids, both required and neither kept.
      id = ViewIds.rlCorrectAnswer;
      RelativeLayout rlCorrectAnswer = ViewBindings.findChildViewById(root, id);
      if (rlCorrectAnswer == null) {
        break missingId;
      }

      id = ViewIds.rlCorrectAnswers;
      RelativeLayout rlCorrectAnswers = ViewBindings.findChildViewById(root, id);
      if (rlCorrectAnswers == null) {
        break missingId;
      }

      id = ViewIds.rlCouponCode;
      RelativeLayout couponCodeLayout = ViewBindings.findChildViewById(root, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.rlJoiningBonus;
      RelativeLayout rlJoiningBonus = ViewBindings.findChildViewById(root, id);
      if (rlJoiningBonus == null) {
        break missingId;
      }

      id = ViewIds.rlLearnShare;
      RelativeLayout learnShareLayout = ViewBindings.findChildViewById(root, id);
      if (learnShareLayout == null) {
        break missingId;
      }

      id = ViewIds.rlUpvotes;
      RelativeLayout upvotesLayout = ViewBindings.findChildViewById(root, id);
      if (upvotesLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAnswer;
      TextView correctAnswerText = ViewBindings.findChildViewById(root, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = ViewIds.tvCorrectAnswerValue;
      TextView correctAnswerValue = ViewBindings.findChildViewById(root, id);
      if (correctAnswerValue == null) {
        break missingId;
      }

      id = ViewIds.tvCouponValue;
      TextView couponValue = ViewBindings.findChildViewById(root, id);
      if (couponValue == null) {
        break missingId;
      }

      // tvJoiningBonus is required here though only tvJoiningBonusValue is stored; the same holds
      // for tvMyLearningLevel and its value view below.
      id = ViewIds.tvJoiningBonus;
      TextView tvJoiningBonus = ViewBindings.findChildViewById(root, id);
      if (tvJoiningBonus == null) {
        break missingId;
      }

      id = ViewIds.tvJoiningBonusValue;
      TextView joiningBonusValue = ViewBindings.findChildViewById(root, id);
      if (joiningBonusValue == null) {
        break missingId;
      }

      id = ViewIds.tvLearnEarnValue;
      TextView learnEarnValue = ViewBindings.findChildViewById(root, id);
      if (learnEarnValue == null) {
        break missingId;
      }

      id = ViewIds.tvMyLearningLevel;
      TextView tvMyLearningLevel = ViewBindings.findChildViewById(root, id);
      if (tvMyLearningLevel == null) {
        break missingId;
      }

      id = ViewIds.tvMyLearningLevelValue;
      TextView myLearningLevelValue = ViewBindings.findChildViewById(root, id);
      if (myLearningLevelValue == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // tvRewards and tvSubName are checked for presence only.
      id = ViewIds.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(root, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = ViewIds.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(root, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = ViewIds.tvUpvote;
      TextView upvoteText = ViewBindings.findChildViewById(root, id);
      if (upvoteText == null) {
        break missingId;
      }

      id = ViewIds.tvUpvoteValue;
      TextView upvoteValue = ViewBindings.findChildViewById(root, id);
      if (upvoteValue == null) {
        break missingId;
      }

      id = ViewIds.tvValue;
      TextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new LearningAnalysisSheetBinding((ConstraintLayout) root, closeButton,
          correctAnswerIcon, correctAnswersIcon, couponIcon, earnIcon, joiningBonusIcon,
          learningLogo, upvotesIcon, couponCodeLayout, learnShareLayout, upvotesLayout,
          correctAnswerText, correctAnswerValue, couponValue, joiningBonusValue, learnEarnValue,
          myLearningLevelValue, nameText, upvoteText, upvoteValue, valueText);
    }
    // Reached only through a break, so id holds the first id in lookup order that was absent; for
    // example, if ivClose through ivCorrectAnswers are found but ivCoupon is not, id is
    // ViewIds.ivCoupon and its full resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    // The exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
