package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the how-gifting-works layout, which has a single RelativeLayout root and no
 * variants.
 */
public final class HowGiftingWorksBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView actIv;

  /**
   * Holds the view with id crossGiftExpilainIv.
   */
  public final ImageView crossGiftIv;

  public final ImageView imageView18;

  public final ImageView shareIv;

  /**
   * Holds the view with id tvOkay.
   */
  public final TextView okayButton;

  public HowGiftingWorksBinding(RelativeLayout rootView, ImageView actIv, ImageView crossGiftIv,
      ImageView imageView18, ImageView shareIv, TextView okayButton) {
    this.rootView = rootView;
    this.actIv = actIv;
    this.crossGiftIv = crossGiftIv;
    this.imageView18 = imageView18;
    this.shareIv = shareIv;
    this.okayButton = okayButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static HowGiftingWorksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while the explicit addView below does the attaching.
    View rootView = inflater.inflate(LayoutIds.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Sixteen ids are required in this order, and the first missing one is named in the
      // exception. The three constraint layouts, enterCodeTV, mainl, shareLinkTV and textView9,
      // 12, 13, 14 and 16 are checked for presence only and are not stored.
      id = ViewIds.actIv;
      ImageView actIv = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (actIv != null) {
        id = ViewIds.constraintLayout5;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
        if (constraintLayout5 != null) {
          id = ViewIds.constraintLayout6;
          ConstraintLayout constraintLayout6 = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
          if (constraintLayout6 != null) {
            id = ViewIds.constraintLayout7;
            ConstraintLayout constraintLayout7 = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (constraintLayout7 != null) {
              id = ViewIds.crossGiftExpilainIv;
              ImageView crossGiftExpilainIv = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
              if (crossGiftExpilainIv != null) {
                id = ViewIds.enterCodeTV;
                MaterialTextView enterCodeTV = (MaterialTextView) androidx.compose.ui.input.key.c.o(id, rootView);
                if (enterCodeTV != null) {
                  id = ViewIds.imageView18;
                  ImageView imageView18 = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                  if (imageView18 != null) {
                    id = ViewIds.mainl;
                    LinearLayout mainl = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
                    if (mainl != null) {
                      id = ViewIds.shareIv;
                      ImageView shareIv = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                      if (shareIv != null) {
                        id = ViewIds.shareLinkTV;
                        MaterialTextView shareLinkTV = (MaterialTextView) androidx.compose.ui.input.key.c.o(id, rootView);
                        if (shareLinkTV != null) {
                          id = ViewIds.textView12;
                          TextView textView12 = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                          if (textView12 != null) {
                            id = ViewIds.textView13;
                            TextView textView13 = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                            if (textView13 != null) {
                              id = ViewIds.textView14;
                              MaterialTextView textView14 = (MaterialTextView) androidx.compose.ui.input.key.c.o(id, rootView);
                              if (textView14 != null) {
                                id = ViewIds.textView16;
                                TextView textView16 = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                if (textView16 != null) {
                                  id = ViewIds.textView9;
                                  MaterialTextView textView9 = (MaterialTextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                  if (textView9 != null) {
                                    id = ViewIds.tvOkay;
                                    TextView tvOkay = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                    if (tvOkay != null) {
                                      // rootView is cast only after all lookups succeed, so a
                                      // non-RelativeLayout root throws ClassCastException here.
                                      return new HowGiftingWorksBinding((RelativeLayout) rootView,
                                          actIv, crossGiftExpilainIv, imageView18, shareIv, tvOkay);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null, with id holding that id.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
