/*
 * Gives the practice sheet a two-level back key. On release, back from the chapter list restores
 * the course list and its title, and back from the course list dismisses the sheet; both cases
 * consume the event. Other keys, and the press of back, return false for default handling. It
 * reads the views PracticeSheetClickListener stored on the fragment.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
	public final PracticeSheetClickListener sheetListener;
	public final BottomSheetDialog dialog;

	public PracticeSheetKeyListener(PracticeSheetClickListener listener, BottomSheetDialog bottomSheetDialog) {
		sheetListener = listener;
		dialog = bottomSheetDialog;
	}

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP) && sheetListener.fragment.courseRecycler.getVisibility()!= View.VISIBLE) {
			sheetListener.fragment.chapterRecycler.setVisibility(View.GONE);
			sheetListener.fragment.courseRecycler.setVisibility(View.VISIBLE);
			sheetListener.fragment.titleView.setText("Practice & Revise");
			return true;
		}
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP) && sheetListener.fragment.courseRecycler.getVisibility()== View.VISIBLE) {
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
