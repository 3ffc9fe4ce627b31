/*
 * Inflates the gifting explanation layout, optionally attaches it to a parent, and exposes five of
 * its child views plus the RelativeLayout root. inflate looks up sixteen IDs in a fixed order, and
 * all must resolve before the binding is built. Only actIv, the explain image, imageView18,
 * shareIv and tvOkay are stored. On the first missing ID it throws a NullPointerException naming
 * that ID's resource. This class has a single shape with no variant field, so getRoot returns the
 * stored root directly.
 */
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
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class HowGiftingWorksBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView actIv;

  /**
   * Filled from the view with ID crossGiftExpilainIv; no lookup uses this field's own name.
   */
  public final ImageView crossGiftIv;

  public final ImageView imageView18;

  public final ImageView shareIv;

  /**
   * Filled from the tvOkay view; there is no lookup under an okayButton ID.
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

  public static HowGiftingWorksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the XML root's layout parameters be generated for that container, while
    // false defers attaching to the explicit addView below.
    View rootView = inflater.inflate(LayoutIds.layout_how_gifting_works, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      // The view is attached before any lookup, so if a required ID is missing, the exception is
      // thrown with the view already added to parent.
      parent.addView(rootView);
    }
    // id tracks the lookup in progress so the error after the block names the first view that was
    // not found.
    int id;
    missingId: {
      id = ViewIds.actIv;
      ImageView actIv = ViewBindings.findChildViewById(rootView, id);
      if (actIv != null) {
        // The three ConstraintLayouts, mainl and the plain text views are checked for presence
        // only and are not kept.
        id = ViewIds.constraintLayout5;
        ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout5 != null) {
          id = ViewIds.constraintLayout6;
          ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
          if (constraintLayout6 != null) {
            id = ViewIds.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 != null) {
              id = ViewIds.crossGiftExpilainIv;
              ImageView crossGiftExpilainIv = ViewBindings.findChildViewById(rootView, id);
              if (crossGiftExpilainIv != null) {
                id = ViewIds.enterCodeTV;
                MaterialTextView enterCodeTV = ViewBindings.findChildViewById(rootView, id);
                if (enterCodeTV != null) {
                  id = ViewIds.imageView18;
                  ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
                  if (imageView18 != null) {
                    id = ViewIds.mainl;
                    LinearLayout mainl = ViewBindings.findChildViewById(rootView, id);
                    if (mainl != null) {
                      id = ViewIds.shareIv;
                      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
                      if (shareIv != null) {
                        id = ViewIds.shareLinkTV;
                        MaterialTextView shareLinkTV = ViewBindings.findChildViewById(rootView, id);
                        if (shareLinkTV != null) {
                          id = ViewIds.textView12;
                          TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                          if (textView12 != null) {
                            id = ViewIds.textView13;
                            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                            if (textView13 != null) {
                              id = ViewIds.textView14;
                              MaterialTextView textView14 = ViewBindings.findChildViewById(rootView, id);
                              if (textView14 != null) {
                                id = ViewIds.textView16;
                                TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                if (textView16 != null) {
                                  id = ViewIds.textView9;
                                  MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                  if (textView9 != null) {
                                    id = ViewIds.tvOkay;
                                    TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
                                    if (tvOkay != null) {
                                      // The cast runs only after every lookup has passed; a root
                                      // of another class throws ClassCastException here.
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
      // Falls through to here only when one of the lookups returned null.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
