/*
 * Binds one row of a plan list. inflate builds the row from its layout under a RecyclerView parent
 * without attaching it, checks each required child by ID in a labeled block, and throws
 * NullPointerException naming the first missing one. The constructor stores the ten views, then
 * points a second set of public fields at the same objects, so a change made through either name
 * shows on the same view. Two lookups, llPlanCost and rlPlan, only gate success and are not kept.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PlanItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPlan;

  @NonNull
  public final ImageView ivPlanBestValue;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final TextView tvPlanCostPrice;

  @NonNull
  public final TextView tvPlanMessage;

  @NonNull
  public final TextView tvPlanPerMonth;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanShortMessage;

  @NonNull
  public final TextView tvPopular;

  /** The same views under the names the plan adapters use. */
  public final LinearLayout planLayout;
  /**
   * Refers to the same LinearLayout as llPlan and planLayout but is typed as View, so callers need
   * a cast to use LinearLayout methods.
   */
  public final View secondView;
  public final TextView shortMessage;
  public final TextView costPrice;
  public final TextView message;
  public final TextView price;
  public final TextView perMonthPrice;
  /**
   * perMonth and perMonthPrice both hold tvPlanPerMonth, so text set through one overwrites what
   * the other set.
   */
  public final TextView perMonth;
  public final ImageView badgeIcon;
  /**
   * badgeIcon and bestValueIcon both hold ivPlanBestValue, so hiding one hides the other.
   */
  public final ImageView bestValueIcon;
  public final TextView tagText;
  /**
   * tagText and popularLabel are both tvPopular.
   */
  public final TextView popularLabel;
  /**
   * Same object as rootView, so this field and getRoot always agree.
   */
  public final LinearLayout root;

  public PlanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckPlan,
      @NonNull ImageView ivPlanBestValue, @NonNull LinearLayout llPlan,
      @NonNull TextView tvPlanCostPrice, @NonNull TextView tvPlanMessage,
      @NonNull TextView tvPlanPerMonth, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvPlanShortMessage, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.ivCheckPlan = ivCheckPlan;
    this.ivPlanBestValue = ivPlanBestValue;
    this.llPlan = llPlan;
    this.tvPlanCostPrice = tvPlanCostPrice;
    this.tvPlanMessage = tvPlanMessage;
    this.tvPlanPerMonth = tvPlanPerMonth;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanShortMessage = tvPlanShortMessage;
    this.tvPopular = tvPopular;
    // Aliases are filled from the constructor arguments rather than read back from fields. Since
    // every field is final, each pair stays bound to one view for the object's lifetime.
    this.planLayout = llPlan;
    this.secondView = llPlan;
    this.shortMessage = tvPlanShortMessage;
    this.costPrice = tvPlanCostPrice;
    this.message = tvPlanMessage;
    this.price = tvPlanPrice;
    this.perMonthPrice = tvPlanPerMonth;
    this.perMonth = tvPlanPerMonth;
    this.badgeIcon = ivPlanBestValue;
    this.bestValueIcon = ivPlanBestValue;
    this.tagText = tvPopular;
    this.popularLabel = tvPopular;
    this.root = rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent) {
    // The parent supplies layout parameters for a list row, and false leaves attaching to the
    // RecyclerView, which adds its rows itself.
    View root = inflater.inflate(LayoutIds.item_view_more_plans, parent, false);
    int id;
    missingId: {
      id = ViewIds.ivCheckPlan;
      ImageView ivCheckPlan = ViewBindings.findChildViewById(root, id);
      if (ivCheckPlan == null) {
        break missingId;
      }

      id = ViewIds.ivPlanBestValue;
      ImageView ivPlanBestValue = ViewBindings.findChildViewById(root, id);
      if (ivPlanBestValue == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root of another class surfaces as
      // ClassCastException only once ivCheckPlan and ivPlanBestValue were found.
      LinearLayout rootLayout = (LinearLayout) root;

      id = ViewIds.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(root, id);
      if (llPlan == null) {
        break missingId;
      }

      // Must be present for inflate to return, though no field keeps it. rlPlan below works the
      // same way.
      id = ViewIds.llPlanCost;
      LinearLayout llPlanCost = ViewBindings.findChildViewById(root, id);
      if (llPlanCost == null) {
        break missingId;
      }

      id = ViewIds.rlPlan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(root, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = ViewIds.tvPlanCostPrice;
      TextView tvPlanCostPrice = ViewBindings.findChildViewById(root, id);
      if (tvPlanCostPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPlanMessage;
      TextView tvPlanMessage = ViewBindings.findChildViewById(root, id);
      if (tvPlanMessage == null) {
        break missingId;
      }

      id = ViewIds.tvPlanPerMonth;
      TextView tvPlanPerMonth = ViewBindings.findChildViewById(root, id);
      if (tvPlanPerMonth == null) {
        break missingId;
      }

      id = ViewIds.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(root, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPlanShortMessage;
      TextView tvPlanShortMessage = ViewBindings.findChildViewById(root, id);
      if (tvPlanShortMessage == null) {
        break missingId;
      }

      id = ViewIds.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(root, id);
      if (tvPopular == null) {
        break missingId;
      }

      return new PlanItemBinding(rootLayout, ivCheckPlan, ivPlanBestValue, llPlan,
          tvPlanCostPrice, tvPlanMessage, tvPlanPerMonth, tvPlanPrice, tvPlanShortMessage,
          tvPopular);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
