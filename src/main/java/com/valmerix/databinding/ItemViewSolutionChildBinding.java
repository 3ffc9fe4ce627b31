/*
 * Binds the item_view_solution_child layout: a RelativeLayout root holding a question web view, a
 * solution web view, and the text views, containers and separators around them. inflate creates
 * the tree without a parent, looks up each of the 24 required children by id in a fixed order, and
 * passes them to the constructor, which only stores them. If any lookup fails, no binding is
 * returned and the method throws with the resource name of the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ItemViewSolutionChildBinding implements ViewBinding {
  /**
   * This is the root that inflate cast from the inflated view; getRoot returns it unchanged.
   */
  public final RelativeLayout rootView;

  public final ImageView markForReviewIcon;

  /**
   * Bound from R.id.llBottoml. The field names here do not always echo the ids, so check inflate
   * before renaming either side.
   */
  public final LinearLayout bottomLayout;

  public final LinearLayout containerLayout;

  public final LinearLayout shimmerLayout;

  public final LinearLayout solutionLayout;

  /**
   * Bound from R.id.llVIewSPACE.
   */
  public final LinearLayout spaceLayout;

  /**
   * Bound from R.id.lrReport into a TextView local in inflate, so the layout element must be a
   * TextView or a subclass of it.
   */
  public final TextView reportView;

  public final TextView averageTimeTakenView;

  public final TextView correctAnswerView;

  public final TextView discussView;

  public final TextView negativeView;

  public final TextView nextView;

  public final TextView positiveView;

  public final TextView previousView;

  public final TextView qLevelView;

  public final TextView questionNumberView;

  public final TextView questionStateView;

  public final TextView quotesView;

  public final TextView timeTakenView;

  public final TextView userAnswerView;

  /**
   * Bound from R.id.vSeparator.
   */
  public final View separatorView;

  /**
   * Bound from R.id.view2.
   */
  public final View dividerView;

  /**
   * Bound from R.id.wvQuestion, while solutionWebView below comes from R.id.wvSolution; this class
   * applies no settings to either web view.
   */
  public final WebView questionWebView;

  public final WebView solutionWebView;

  /**
   * Stores its arguments without checks, so unlike inflate it accepts nulls, and a binding built
   * directly may carry null fields.
   */
  public ItemViewSolutionChildBinding(RelativeLayout rootView, ImageView markForReviewIcon,
      LinearLayout bottomLayout, LinearLayout containerLayout, LinearLayout shimmerLayout,
      LinearLayout solutionLayout, LinearLayout spaceLayout, TextView reportView,
      TextView averageTimeTakenView, TextView correctAnswerView, TextView discussView,
      TextView negativeView, TextView nextView, TextView positiveView, TextView previousView,
      TextView qLevelView, TextView questionNumberView, TextView questionStateView,
      TextView quotesView, TextView timeTakenView, TextView userAnswerView, View separatorView,
      View dividerView, WebView questionWebView, WebView solutionWebView) {
    this.rootView = rootView;
    this.markForReviewIcon = markForReviewIcon;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.shimmerLayout = shimmerLayout;
    this.solutionLayout = solutionLayout;
    this.spaceLayout = spaceLayout;
    this.reportView = reportView;
    this.averageTimeTakenView = averageTimeTakenView;
    this.correctAnswerView = correctAnswerView;
    this.discussView = discussView;
    this.negativeView = negativeView;
    this.nextView = nextView;
    this.positiveView = positiveView;
    this.previousView = previousView;
    this.qLevelView = qLevelView;
    this.questionNumberView = questionNumberView;
    this.questionStateView = questionStateView;
    this.quotesView = quotesView;
    this.timeTakenView = timeTakenView;
    this.userAnswerView = userAnswerView;
    this.separatorView = separatorView;
    this.dividerView = dividerView;
    this.questionWebView = questionWebView;
    this.solutionWebView = solutionWebView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached, and its
   * layout_ attributes do not become LayoutParams until a caller adds it to a parent.
   */
  public static ItemViewSolutionChildBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_view_solution_child, null, false);
    int id;
    // Each step records the id before the lookup, so when a break leaves the labelled block, id
    // names the view that was not found. Checks stop at the first failure: with both
    // ivMarkForReview and wvSolution absent, only ivMarkForReview is reported.
    missingId: {
      id = R.id.ivMarkForReview;
      // The generic lookup is assigned to a typed local, so a view with the right id but an
      // incompatible class fails here with ClassCastException and never reaches the null check.
      ImageView markForReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (markForReviewIcon == null) {
        break missingId;
      }

      id = R.id.llBottoml;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.llShimmerLayout;
      LinearLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.llVIewSPACE;
      LinearLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.lrReport;
      TextView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.tvAverageTimeTaken;
      TextView averageTimeTakenView = ViewBindings.findChildViewById(rootView, id);
      if (averageTimeTakenView == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView correctAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerView == null) {
        break missingId;
      }

      id = R.id.tvDiscuss;
      TextView discussView = ViewBindings.findChildViewById(rootView, id);
      if (discussView == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeView = ViewBindings.findChildViewById(rootView, id);
      if (negativeView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveView = ViewBindings.findChildViewById(rootView, id);
      if (positiveView == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.tvQlevel;
      TextView qLevelView = ViewBindings.findChildViewById(rootView, id);
      if (qLevelView == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView questionNumberView = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberView == null) {
        break missingId;
      }

      id = R.id.tvQuestionState;
      TextView questionStateView = ViewBindings.findChildViewById(rootView, id);
      if (questionStateView == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView quotesView = ViewBindings.findChildViewById(rootView, id);
      if (quotesView == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView timeTakenView = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenView == null) {
        break missingId;
      }

      id = R.id.tvUserAnswer;
      TextView userAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.view2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      id = R.id.wvSolution;
      WebView solutionWebView = ViewBindings.findChildViewById(rootView, id);
      if (solutionWebView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 24 children are found, so a layout whose
      // root is another class fails here with ClassCastException rather than with the missing-id
      // message.
      return new ItemViewSolutionChildBinding((RelativeLayout) rootView, markForReviewIcon,
          bottomLayout, containerLayout, shimmerLayout, solutionLayout, spaceLayout, reportView,
          averageTimeTakenView, correctAnswerView, discussView, negativeView, nextView, positiveView,
          previousView, qLevelView, questionNumberView, questionStateView, quotesView, timeTakenView,
          userAnswerView, separatorView, dividerView, questionWebView, solutionWebView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tvNext is reported by name rather than by number, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
