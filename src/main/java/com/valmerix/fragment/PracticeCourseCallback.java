/*
 * Handles a course tap in the practice sheet. It stores the chosen course's id, name and image in
 * the fragment's preferences and opens PracticeReviseActivity with the id and name. position
 * indexes the fragment's courseArrayList, the list the sheet's course adapter was built with.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ItemClickCallback;

public final class PracticeCourseCallback implements ItemClickCallback {
	public final PracticeSheetClickListener sheetListener;

	public PracticeCourseCallback(PracticeSheetClickListener listener) {
		sheetListener = listener;
	}

	@Override
	public final void onItemClick(int position, View view) {
		long lastClickTime = SystemClock.elapsedRealtime();
		// ignore repeated clicks within one second
		if ((lastClickTime - sheetListener.fragment.mLastClickTime) > 1000L) {

			sheetListener.fragment.preferences.edit().putString("practiceReviseCourseId", sheetListener.fragment.courseArrayList.get(position).getCourseId()).apply();
			sheetListener.fragment.preferences.edit().putString("practiceReviseCourseName", sheetListener.fragment.courseArrayList.get(position).getTitle()).apply();
			sheetListener.fragment.preferences.edit().putString("practiceReviseCourseImage", sheetListener.fragment.courseArrayList.get(position).getImage()).apply();
			Intent intent = new Intent(sheetListener.fragment.requireActivity(), PracticeReviseActivity.class);
			intent.putExtra("courseId", sheetListener.fragment.courseArrayList.get(position).getCourseId());
			intent.putExtra("courseName", sheetListener.fragment.courseArrayList.get(position).getTitle());
			sheetListener.fragment.startActivity(intent);
		}
		// The time is written even for ignored taps, so taps under a second apart keep being
		// dropped: after an accepted tap, taps at 0.8 and 1.6 seconds are both ignored.
		sheetListener.fragment.mLastClickTime = lastClickTime;
	}
}
