/*
 * Builds a binding for a bottom-sheet layout by inflating it and requiring each of fourteen views,
 * exposed under field names that differ from their layout ids.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The dynamic_test_bottom_sheet views under the names DynamicTestDialog and its listeners use. */
public final class DynamicTestDialogBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView titleText, tvQuestionCount, freePracticeText, primaryOption, testModeOption,
      easyOption, mediumOption, hardOption, startButton, startTestButton;
  public final ImageView increaseButton, decreaseQuesButton, infoButton, testModeNoteButton;

  private DynamicTestDialogBinding(LinearLayout root) {
    rootView = root;
    // Each field maps to a layout id with a different name, for example titleText to tvChapterName
    // and startTestButton to tvUpgrade, so search the layout by the id, not by the field name.
    titleText = find(root, R.id.tvChapterName);
    tvQuestionCount = find(root, R.id.tvQNumber);
    freePracticeText = find(root, R.id.tvfreetests);
    primaryOption = find(root, R.id.rbPractice);
    testModeOption = find(root, R.id.rbTest);
    easyOption = find(root, R.id.tvEasy);
    mediumOption = find(root, R.id.tvMedium);
    hardOption = find(root, R.id.tvHard);
    startButton = find(root, R.id.tvStartTest);
    startTestButton = find(root, R.id.tvUpgrade);
    increaseButton = find(root, R.id.ivAdd);
    decreaseQuesButton = find(root, R.id.ivdeduct);
    infoButton = find(root, R.id.ivLevelInfo);
    testModeNoteButton = find(root, R.id.ivInfoTestmode);
  }

  /**
   * Throws a NullPointerException naming the missing id. The cast to T is unchecked, so a view of
   * the wrong type fails with ClassCastException at the field assignment instead.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  public static DynamicTestDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent may be null. Attach is false, so parent only supplies layout parameters and the root
    // comes back unattached.
    return new DynamicTestDialogBinding((LinearLayout) inflater.inflate(R.layout.dynamic_test_bottom_sheet, parent, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
