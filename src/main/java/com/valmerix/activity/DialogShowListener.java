/*
 * Click handler that shows a tutorial bottom sheet and, on each show, makes one view of the sheet
 * dismiss it. The dialog and the sheet's binding come from the creating activity and are kept for
 * the listener's lifetime.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.CategoryItemBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  public final CategoryItemBinding categoryBinding;

  public DialogShowListener(BottomSheetDialog dialog, CategoryItemBinding categoryBinding) {
    this.dialog = dialog;
    this.categoryBinding = categoryBinding;
  }

  /**
   * Each click replaces the dismiss listener on that view, so only one listener stays attached.
   */
  @Override
  public final void onClick(View v) {
    // Show the BottomSheetDialog
    dialog.show();

    // Dismiss the dialog when this view of the sheet is clicked
    categoryBinding.titleText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }
}
