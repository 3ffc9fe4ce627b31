/*
 * Binds the dynamic test bottom-sheet layout to typed fields, in the shape of an AndroidX view
 * binding. inflate creates the layout without a parent and hands it to bind. bind requires 22
 * child views to be present but keeps only 15 of them, plus the root, in final fields. Lookups run
 * in a fixed order, and the first missing view aborts the bind with an exception naming its
 * resource, so a partly filled binding is never built. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DynamicTestBottomSheetBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout there and returned by getRoot.
   */
  public final LinearLayout rootView;
  public final ImageView ivInfoTestmode;
  /**
   * A RecyclerView; bind only checks that it exists and sets no adapter or layout manager on it.
   */
  public final RecyclerView lvQuestionNumber;
  public final TextView rbPractice;
  public final TextView rbTest;
  public final TextView tvChapterName;
  public final TextView tvEasy;
  public final TextView tvHard;
  public final TextView tvMedium;
  public final TextView tvMixed;
  public final TextView tvQNumber;
  public final TextView tvStartTest;
  public final TextView tvfreetests;

  /**
   * Stores its arguments without checking them; bind calls it only after every lookup returned
   * non-null.
   */
  public DynamicTestBottomSheetBinding(LinearLayout rootView,
      ConstraintLayout clTopbar, ImageView ivAdd, ImageView ivInfoTestmode, ImageView ivdeduct,
      RecyclerView lvQuestionNumber, TextView rbPractice, TextView rbTest, TextView tvChapterName,
      TextView tvEasy, TextView tvHard, TextView tvMedium, TextView tvMixed, TextView tvQNumber,
      TextView tvStartTest, TextView tvfreetests) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.ivAdd = ivAdd;
    this.ivInfoTestmode = ivInfoTestmode;
    // The ivdeduct argument is kept in the field named tvdeduct.
    this.tvdeduct = ivdeduct;
    this.lvQuestionNumber = lvQuestionNumber;
    this.rbPractice = rbPractice;
    this.rbTest = rbTest;
    this.tvChapterName = tvChapterName;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvMixed = tvMixed;
    this.tvQNumber = tvQNumber;
    this.tvStartTest = tvStartTest;
    this.tvfreetests = tvfreetests;
  }

  public static DynamicTestBottomSheetBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout is not added to any container, and its
    // root's layout_ attributes are not resolved against a parent.
    return bind(inflater.inflate(LayoutIds.dynamic_test_bottom_sheet, null, false));
  }

  /**
   * Checks each required child in a fixed order, assigning id before every lookup so that id
   * always names the last view tried. lrlevel, rgTestMode, tvNumberOfQ, tvSelectOwn,
   * tvTestModeHeading, tvUpgrade and tvsetdifficulty must be present but are not kept.
   */
  public static DynamicTestBottomSheetBinding bind(View root) {

    int id;
    // Any failed check falls through the nesting to the break, which leaves this block with id
    // still set to the view that was not found.
    missingId: {
      id = ViewIds.clTopbar;
      // ViewBindings.findChildViewById searches the descendants of root, not root itself, and
      // returns null when no view has the id.
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(root, id);
      if (clTopbar != null) {
        id = ViewIds.ivAdd;
        ImageView ivAdd = ViewBindings.findChildViewById(root, id);
        if (ivAdd != null) {
          id = ViewIds.ivInfoTestmode;
          ImageView ivInfoTestmode = ViewBindings.findChildViewById(root, id);
          if (ivInfoTestmode != null) {
            id = ViewIds.ivdeduct;
            ImageView ivdeduct = ViewBindings.findChildViewById(root, id);
            if (ivdeduct != null) {
              id = ViewIds.lrlevel;
              LinearLayout lrlevel = ViewBindings.findChildViewById(root, id);
              if (lrlevel != null) {
                id = ViewIds.lvQuestionNumber;
                RecyclerView lvQuestionNumber = ViewBindings.findChildViewById(root, id);
                if (lvQuestionNumber != null) {
                  id = ViewIds.rbPractice;
                  TextView rbPractice = ViewBindings.findChildViewById(root, id);
                  if (rbPractice != null) {
                    id = ViewIds.rbTest;
                    TextView rbTest = ViewBindings.findChildViewById(root, id);
                    if (rbTest != null) {
                      id = ViewIds.rgTestMode;
                      RadioGroup rgTestMode = ViewBindings.findChildViewById(root, id);
                      if (rgTestMode != null) {
                        id = ViewIds.tvChapterName;
                        TextView tvChapterName = ViewBindings.findChildViewById(root, id);
                        if (tvChapterName != null) {
                          id = ViewIds.tvEasy;
                          TextView tvEasy = ViewBindings.findChildViewById(root, id);
                          if (tvEasy != null) {
                            id = ViewIds.tvHard;
                            TextView tvHard = ViewBindings.findChildViewById(root, id);
                            if (tvHard != null) {
                              id = ViewIds.tvMedium;
                              TextView tvMedium = ViewBindings.findChildViewById(root, id);
                              if (tvMedium != null) {
                                id = ViewIds.tvMixed;
                                TextView tvMixed = ViewBindings.findChildViewById(root, id);
                                if (tvMixed != null) {
                                  id = ViewIds.tvNumberOfQ;
                                  TextView tvNumberOfQ = ViewBindings.findChildViewById(root, id);
                                  if (tvNumberOfQ != null) {
                                    id = ViewIds.tvQNumber;
                                    TextView tvQNumber = ViewBindings.findChildViewById(root, id);
                                    if (tvQNumber != null) {
                                      id = ViewIds.tvSelectOwn;
                                      TextView tvSelectOwn = ViewBindings.findChildViewById(root, id);
                                      if (tvSelectOwn != null) {
                                        id = ViewIds.tvStartTest;
                                        TextView tvStartTest = ViewBindings.findChildViewById(root, id);
                                        if (tvStartTest != null) {
                                          id = ViewIds.tvTestModeHeading;
                                          TextView tvTestModeHeading = ViewBindings.findChildViewById(root, id);
                                          if (tvTestModeHeading != null) {
                                            id = ViewIds.tvUpgrade;
                                            TextView tvUpgrade = ViewBindings.findChildViewById(root, id);
                                            if (tvUpgrade != null) {
                                              id = ViewIds.tvfreetests;
                                              TextView tvfreetests = ViewBindings.findChildViewById(root, id);
                                              if (tvfreetests != null) {
                                                id = ViewIds.tvsetdifficulty;
                                                TextView tvsetdifficulty = ViewBindings.findChildViewById(root, id);
                                                if (tvsetdifficulty != null) {
                                                  // Reached only when all 22 lookups succeeded; the
                                                  // cast throws ClassCastException if the layout's
                                                  // root is not a LinearLayout.
                                                  return new DynamicTestBottomSheetBinding((LinearLayout) root, clTopbar, ivAdd, ivInfoTestmode, ivdeduct, lvQuestionNumber, rbPractice, rbTest, tvChapterName, tvEasy, tvHard, tvMedium, tvMixed, tvQNumber, tvStartTest, tvfreetests);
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
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Worked case: if every view through tvMedium is found but tvMixed is not, id equals
    // ViewIds.tvMixed here, and the message ends with its full resource name in the
    // package:id/tvMixed form that getResourceName returns.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the same root object passed to bind, not a new view.
    return rootView;
  }
  /**
   * Field order does not matter to the constructor, which assigns each of these final fields
   * exactly once.
   */
  public final ConstraintLayout clTopbar;
  public final ImageView ivAdd;
  /**
   * Holds the view looked up under ViewIds.ivdeduct.
   */
  public final ImageView tvdeduct;

}
