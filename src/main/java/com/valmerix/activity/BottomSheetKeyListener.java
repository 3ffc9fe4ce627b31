/*
 * Gives the back key two levels inside the practice sheet built by PracticeSheetClickListener.
 * While the chapter list is showing, back returns to the course list and restores the title. When
 * the course list is already visible, back dismisses the dialog.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeSheetClickListener listener;
    public final BottomSheetDialog dialog;

    public BottomSheetKeyListener(
            PracticeSheetClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        PracticeSheetClickListener practiceSheetClickListener = this.listener;
        // Only the release (ACTION_UP) of back is acted on, so one press triggers one step instead
        // of two.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.getAction() == KeyEvent.ACTION_UP
                && practiceSheetClickListener.activity.courseList.getVisibility() != View.VISIBLE) {
            practiceSheetClickListener.activity.chapterList.setVisibility(View.GONE);
            practiceSheetClickListener.activity.courseList.setVisibility(View.VISIBLE);
            practiceSheetClickListener.activity.titleView.setText("Practice & Revise");
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK
                || keyEvent.getAction() != KeyEvent.ACTION_UP
                || practiceSheetClickListener.activity.courseList.getVisibility() != View.VISIBLE) {
            // Returning false leaves every other key, and the key-down of back, to the dialog's
            // default handling.
            return false;
        }
        this.dialog.dismiss();
        return true;
    }
}
