/*
 * Binds the permission bottom-sheet layout, or an alternative with a ConstraintLayout root, into
 * one class whose variant records the root type. inflate builds permission_bottom_sheet, requires
 * five child views, and produces variant 1 through the LinearLayout constructor. ivImage and
 * ivClose are typed View so that the variant 0 constructor can store TextViews in them.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PermissionBottomSheetBinding implements ViewBinding {

  // Selects which layout this binding holds and thus the root view's type
  public final int variant;
  public final ViewGroup rootView;
  public final View ivImage;
  public final TextView tvPermissionText;
  public final TextView tvPermissionTitle;

  public PermissionBottomSheetBinding(LinearLayout rootView,
      ImageView ivClose, ImageView ivImage, TextView tvAllow, TextView tvPermissionText,
      TextView tvPermissionTitle) {
    // Variant 1 pairs with the LinearLayout root, matching the cast in getRoot.
    this.variant = 1;
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvAllow = tvAllow;
    this.tvPermissionText = tvPermissionText;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  public PermissionBottomSheetBinding(ConstraintLayout rootView, TextView tvAllow,
      TextView tvPermissionText, TextView tvPermissionTitle, TextView ivClose, TextView ivImage) {
    // Variant 0 pairs with the ConstraintLayout root; here ivClose and ivImage arrive as
    // TextViews.
    this.variant = 0;
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvPermissionText = tvPermissionText;
    this.tvPermissionTitle = tvPermissionTitle;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  public static PermissionBottomSheetBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated view detached from any container.
    View root = inflater.inflate(LayoutIds.permission_bottom_sheet, null, false);

    int id;
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose != null) {
        id = ViewIds.ivImage;
        ImageView ivImage = ViewBindings.findChildViewById(root, id);
        if (ivImage != null) {
          id = ViewIds.tvAllow;
          TextView tvAllow = ViewBindings.findChildViewById(root, id);
          if (tvAllow != null) {
            id = ViewIds.tvPermissionText;
            TextView tvPermissionText = ViewBindings.findChildViewById(root, id);
            if (tvPermissionText != null) {
              id = ViewIds.tvPermissionTitle;
              TextView tvPermissionTitle = ViewBindings.findChildViewById(root, id);
              if (tvPermissionTitle != null) {
                // All five lookups succeeded. The LinearLayout cast happens only now, so a
                // different root type throws ClassCastException after the view checks rather than
                // a missing-view error.
                return new PermissionBottomSheetBinding((LinearLayout) root, ivClose, ivImage, tvAllow,
                    tvPermissionText, tvPermissionTitle);
              }
            }
          }
        }
      }
      break missingId;
    }
    // id still holds the first id whose lookup returned null; for example, it is ViewIds.tvAllow
    // when ivClose and ivImage were found but tvAllow was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // 0 expects a ConstraintLayout; every other value, including any unknown one, expects a
    // LinearLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
  public final View ivClose;
  public final TextView tvAllow;

}
