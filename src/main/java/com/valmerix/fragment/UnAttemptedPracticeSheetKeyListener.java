/*
 * Handles key events on the practice-and-revise bottom sheet, using the course list, chapter list
 * and header that the sheet's click listener stored in the fragment. When a back release arrives
 * while the course list is not visible, it hides the chapter list, shows the course list and
 * restores the header. When a back release arrives at the course level, it dismisses the dialog.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Only back-key releases are consumed; other keys and key presses return false.
 */
public final class UnAttemptedPracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final UnAttemptedPracticeSheetClickListener sheetListener;
    public final BottomSheetDialog bottomSheetDialog;

    public UnAttemptedPracticeSheetKeyListener(UnAttemptedPracticeSheetClickListener clickListener, BottomSheetDialog bottomSheetDialog) {
        this.sheetListener = clickListener;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        UnAttemptedTestFragment fragment = this.sheetListener.fragment;
        // back key returns from the chapter list to the course list, then closes the sheet
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && fragment.courseList.getVisibility() != View.VISIBLE) {
            fragment.chapterList.setVisibility(View.GONE);
            fragment.courseList.setVisibility(View.VISIBLE);
            fragment.headerText.setText("Practice & Revise");
            return true;
        }
        // Reached only when the first branch did not apply. Anything other than a back release
        // with the course list visible is left unconsumed.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || fragment.courseList.getVisibility() != View.VISIBLE) {
            return false;
        }
        this.bottomSheetDialog.dismiss();
        return true;
    }
}
