/*
 * Binds an already created share-code view tree to typed fields; there is no inflate here, so the
 * caller supplies the root. bind requires nine child views, including the ConstraintLayout helpers
 * barrier and guideline, but keeps only five of them along with the ConstraintLayout root. The
 * first missing view aborts the bind with an exception naming its resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class ShareCodeBinding implements ViewBinding {

  /**
   * The view given to bind, cast to ConstraintLayout there.
   */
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

  /**
   * barrier, clView, guideline and tvLikeToUSe must be present but are not stored in the binding.
   */
  public static ShareCodeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a failure it names the missing view; for
      // example, if barrier and clView exist but guideline does not, the message ends with
      // guideline's resource name.
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier != null) {
        id = ViewIds.clView;
        ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
        if (clView != null) {
          id = ViewIds.guideline;
          Guideline guideline = ViewBindings.findChildViewById(rootView, id);
          if (guideline != null) {
            id = ViewIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
              id = ViewIds.tvCopyCode;
              TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
              if (tvCopyCode != null) {
                id = ViewIds.tvLearnEarn;
                TextView tvLearnEarn = ViewBindings.findChildViewById(rootView, id);
                if (tvLearnEarn != null) {
                  id = ViewIds.tvLikeToUSe;
                  TextView tvLikeToUSe = ViewBindings.findChildViewById(rootView, id);
                  if (tvLikeToUSe != null) {
                    id = ViewIds.tvShareCode;
                    TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
                    if (tvShareCode != null) {
                      id = ViewIds.viewSeparator2;
                      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
                      if (viewSeparator2 != null) {
                        // Reached only after all nine lookups succeed; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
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
      // Reached only when a lookup returned null; it leaves the labeled block for the error path.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
