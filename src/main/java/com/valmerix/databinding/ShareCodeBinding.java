package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * Binding with a ConstraintLayout root. It offers bind only, so the caller passes a view that is
 * already inflated.
 */
public final class ShareCodeBinding implements ViewBinding {

  public final ConstraintLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvCopyCode;
  public final TextView tvLearnEarn;
  public final TextView tvShareCode;
  public final View viewSeparator2;

  public ShareCodeBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView tvCopyCode, TextView tvLearnEarn, TextView tvShareCode,
      View viewSeparator2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCopyCode = tvCopyCode;
    this.tvLearnEarn = tvLearnEarn;
    this.tvShareCode = tvShareCode;
    this.viewSeparator2 = viewSeparator2;
  }

  public static ShareCodeBinding bind(View rootView) {
    int id;
    missingId: {
      // barrier, clView, guideline and tvLikeToUSe are checked for presence but not kept. A layout
      // lacking any of them still fails to bind.
      id = ViewIds.barrier;
      Barrier barrier = (Barrier) androidx.compose.ui.input.key.c.o(id, rootView);
      if (barrier != null) {
        id = ViewIds.clView;
        ConstraintLayout clView = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
        if (clView != null) {
          id = ViewIds.guideline;
          Guideline guideline = (Guideline) androidx.compose.ui.input.key.c.o(id, rootView);
          if (guideline != null) {
            id = ViewIds.ivIcon;
            ImageView ivIcon = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivIcon != null) {
              id = ViewIds.tvCopyCode;
              TextView tvCopyCode = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
              if (tvCopyCode != null) {
                id = ViewIds.tvLearnEarn;
                TextView tvLearnEarn = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                if (tvLearnEarn != null) {
                  id = ViewIds.tvLikeToUSe;
                  TextView tvLikeToUSe = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                  if (tvLikeToUSe != null) {
                    id = ViewIds.tvShareCode;
                    TextView tvShareCode = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                    if (tvShareCode != null) {
                      id = ViewIds.viewSeparator2;
                      // No cast is applied, so any View type is accepted for viewSeparator2.
                      View viewSeparator2 = androidx.compose.ui.input.key.c.o(id, rootView);
                      if (viewSeparator2 != null) {
                        // rootView itself must be a ConstraintLayout, otherwise ClassCastException
                        // is thrown here.
                        return new ShareCodeBinding((ConstraintLayout) rootView, ivIcon, tvCopyCode,
                            tvLearnEarn, tvShareCode, viewSeparator2);
                        }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Built only when a lookup returned null. The message carries the full resource name of that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
