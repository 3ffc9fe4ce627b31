/*
 * Inflates a horizontal list item for a RecyclerView and binds its cards, images, package
 * containers and text views in one step. inflate builds the view tree without attaching it, then
 * looks up each required child by id in a fixed order. The first lookup that returns null leaves
 * the labeled block with id still set to that view's id, and the method throws a
 * NullPointerException naming its resource. Some lookups only prove a view exists and are not kept
 * in the binding, and getRoot returns the ConstraintLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewHorizontalClassBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Field names keep the layout's view ids exactly, capitalisation included, since each mirrors
   * the R.id name looked up in inflate.
   */
  public final CardView CLSingleinfinity;

  public final CardView CLinfinity;

  public final CardView cvPartnerPackage;

  public final RoundedImageView ivImage;

  public final RoundedImageView ivItemImage;

  public final LinearLayout llInfinityPackage;

  public final LinearLayout llPartnerPackage;

  public final RelativeLayout rlInfinityDetail;

  public final TextView tvExplore;

  public final TextView tvExplore1;

  public final TextView tvItemTitle;

  public final TextView tvSingleItemTitle;

  public final TextView tvTitle;

  public final TextView tvTitleInfinity;

  public final TextView tvViewPlans;

  public final TextView tvViewPlans1;

  /**
   * Stores each view as given without checks; inflate is what guarantees every argument is
   * non-null.
   */
  public ItemViewHorizontalClassBinding(ConstraintLayout rootView, CardView CLSingleinfinity,
      CardView CLinfinity, CardView cvPartnerPackage, RoundedImageView ivImage,
      RoundedImageView ivItemImage, LinearLayout llInfinityPackage, LinearLayout llPartnerPackage,
      RelativeLayout rlInfinityDetail, TextView tvExplore, TextView tvExplore1,
      TextView tvItemTitle, TextView tvSingleItemTitle, TextView tvTitle, TextView tvTitleInfinity,
      TextView tvViewPlans, TextView tvViewPlans1) {
    this.rootView = rootView;
    this.CLSingleinfinity = CLSingleinfinity;
    this.CLinfinity = CLinfinity;
    this.cvPartnerPackage = cvPartnerPackage;
    this.ivImage = ivImage;
    this.ivItemImage = ivItemImage;
    this.llInfinityPackage = llInfinityPackage;
    this.llPartnerPackage = llPartnerPackage;
    this.rlInfinityDetail = rlInfinityDetail;
    this.tvExplore = tvExplore;
    this.tvExplore1 = tvExplore1;
    this.tvItemTitle = tvItemTitle;
    this.tvSingleItemTitle = tvSingleItemTitle;
    this.tvTitle = tvTitle;
    this.tvTitleInfinity = tvTitleInfinity;
    this.tvViewPlans = tvViewPlans;
    this.tvViewPlans1 = tvViewPlans1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemViewHorizontalClassBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // Passing parent with attachToRoot false resolves the root's layout attributes against the
    // RecyclerView's layout params while leaving attachment to the RecyclerView; a null parent
    // would drop those attributes.
    View rootView = inflater.inflate(R.layout.item_view_horizontal_class, parent, false);
    // Reassigned before each lookup so that, on a miss, it holds the id of the view that failed.
    int id;
    // Any break skips the return and falls through to the exception below the block.
    missingId: {
      id = R.id.CLSingleinfinity;
      CardView CLSingleinfinity = ViewBindings.findChildViewById(rootView, id);
      if (CLSingleinfinity == null) {
        break missingId;
      }

      id = R.id.CLinfinity;
      CardView CLinfinity = ViewBindings.findChildViewById(rootView, id);
      if (CLinfinity == null) {
        break missingId;
      }

      // LLplans and LLplans1 must exist in the layout but are not kept in the binding; removing
      // them from the layout makes inflate throw.
      id = R.id.LLplans;
      LinearLayout LLplans = ViewBindings.findChildViewById(rootView, id);
      if (LLplans == null) {
        break missingId;
      }

      id = R.id.LLplans1;
      LinearLayout LLplans1 = ViewBindings.findChildViewById(rootView, id);
      if (LLplans1 == null) {
        break missingId;
      }

      id = R.id.cvPartnerPackage;
      CardView cvPartnerPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPartnerPackage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundedImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // ivSingleItemImage, llBundleDetails and rlSingleInfinityDetail are likewise checked for
      // presence only.
      id = R.id.ivSingleItemImage;
      RoundedImageView ivSingleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleItemImage == null) {
        break missingId;
      }

      id = R.id.llBundleDetails;
      LinearLayout llBundleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBundleDetails == null) {
        break missingId;
      }

      id = R.id.llInfinityPackage;
      LinearLayout llInfinityPackage = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityPackage == null) {
        break missingId;
      }

      id = R.id.llPartnerPackage;
      LinearLayout llPartnerPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerPackage == null) {
        break missingId;
      }

      id = R.id.rlInfinityDetail;
      RelativeLayout rlInfinityDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlInfinityDetail == null) {
        break missingId;
      }

      id = R.id.rlSingleInfinityDetail;
      RelativeLayout rlSingleInfinityDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleInfinityDetail == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvExplore1;
      TextView tvExplore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSingleItemTitle;
      TextView tvSingleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInfinity;
      TextView tvTitleInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfinity == null) {
        break missingId;
      }

      id = R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      id = R.id.tvViewPlans1;
      TextView tvViewPlans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // throws ClassCastException here, after every lookup has passed.
      return new ItemViewHorizontalClassBinding((ConstraintLayout) rootView, CLSingleinfinity,
          CLinfinity, cvPartnerPackage, ivImage, ivItemImage, llInfinityPackage, llPartnerPackage,
          rlInfinityDetail, tvExplore, tvExplore1, tvItemTitle, tvSingleItemTitle, tvTitle,
          tvTitleInfinity, tvViewPlans, tvViewPlans1);
    }
    // Example: if tvExplore is absent, id equals R.id.tvExplore when the break happens, so the
    // message ends with that view's full resource name in the form package:id/tvExplore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
