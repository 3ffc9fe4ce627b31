package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back on DocVideoFragment's practice sheet: from the chapter list it returns to the course list,
 * from the course list it closes the sheet. Only back-key releases are consumed.
 */
final class DocVideoSheetKeyListener implements DialogInterface.OnKeyListener {
    private final DocVideoPracticeSheetClickListener sheetListener;
    private final BottomSheetDialog dialog;

    DocVideoSheetKeyListener(DocVideoPracticeSheetClickListener sheetListener, BottomSheetDialog dialog) {
        this.sheetListener = sheetListener;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
        DocVideoFragment fragment = sheetListener.fragment;
        if (fragment.enrolledCoursesView.getVisibility() != View.VISIBLE) {
            fragment.chapterListView.setVisibility(View.GONE);
            fragment.enrolledCoursesView.setVisibility(View.VISIBLE);
            fragment.practiceTitle.setText("Practice & Revise");
        } else {
            dialog.dismiss();
        }
        return true;
    }
}
