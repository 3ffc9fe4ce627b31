/*
 * Wraps one of two inflated layouts in a single five-view shape. inflateDownloadDialog inflates a
 * dialog layout with no parent, and inflateClassTopItem inflates a list row against a
 * RecyclerView. Each checks for its four required child views, throws if one is absent, and
 * otherwise calls the constructor with variantIndex 0 or 1. getRoot returns the outer LinearLayout
 * for either variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ClassRankBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView messageView;

  public final TextView actionView;

  /**
   * Holds 0 for the dialog and 1 for the list row. The shared fields hold different views
   * depending on this value: for example, titleView is tvCancel for 0 but tvRank for 1.
   */
  public final int variantIndex;

  public ClassRankBinding(LinearLayout rootLayout, ImageView iconView, TextView titleView, TextView messageView, TextView actionView, int variantIndex) {
    this.variantIndex = variantIndex;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }

  public static ClassRankBinding inflateDownloadDialog(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dialog_download_unsubscribed, null, false);
    // id is updated before each lookup, so when a check fails it still holds the missing view's
    // id; if tvMessage is absent, the exception carries the tvMessage resource name.
    int id = R.id.ivImage;
    ImageView ivImage = ViewBindings.findChildViewById(view, id);
    if (ivImage != null) {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel != null) {
        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(view, id);
        if (tvMessage != null) {
          id = R.id.tvUpgrade;
          TextView tvUpgrade = ViewBindings.findChildViewById(view, id);
          if (tvUpgrade != null) {
            // The cast assumes the layout's top view is a LinearLayout; any other root class fails
            // here with ClassCastException.
            LinearLayout root = (LinearLayout)view;
            return new ClassRankBinding(root, ivImage, tvCancel, tvMessage, tvUpgrade, 0);
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw exception;
  }

  public static ClassRankBinding inflateClassTopItem(LayoutInflater inflater, RecyclerView parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // RecyclerView while leaving the actual attaching to the RecyclerView.
    View view = inflater.inflate(R.layout.item_class_top_list, parent, false);
    int id = R.id.ivUserImage;
    ImageView ivUserImage = ViewBindings.findChildViewById(view, id);
    if (ivUserImage != null) {
      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(view, id);
      if (tvRank != null) {
        id = R.id.tvScore;
        TextView tvScore = ViewBindings.findChildViewById(view, id);
        if (tvScore != null) {
          id = R.id.tvUserName;
          TextView tvUserName = ViewBindings.findChildViewById(view, id);
          if (tvUserName != null) {
            LinearLayout root = (LinearLayout)view;
            // Views are stored by position: tvRank goes into titleView, tvScore into messageView
            // and tvUserName into actionView.
            return new ClassRankBinding(root, ivUserImage, tvRank, tvScore, tvUserName, 1);
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw exception;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootLayout, so the variant never changes which view is the root.
    switch (this.variantIndex) {
      case 0: {
        return this.rootLayout;
      }
      default: {
        return this.rootLayout;
      }
    }
  }
}
