/*
 * Handles a tap on a course row in the practice-and-revise bottom sheet. Through the fragment held
 * by the sheet's click listener, it saves the chosen course's id, name and image URL to shared
 * preferences and starts PracticeReviseActivity with the id and name as extras. It then dismisses
 * the sheet. The position must index that fragment's current courses list.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CoursePracticeCallback implements OnItemClickListener {
    public final UnAttemptedPracticeSheetClickListener sheetListener;
    public final BottomSheetDialog bottomSheetDialog;

    public CoursePracticeCallback(UnAttemptedPracticeSheetClickListener sheetListener, BottomSheetDialog bottomSheetDialog) {
        this.sheetListener = sheetListener;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onItemClick(int position, View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        UnAttemptedPracticeSheetClickListener sheetListener = this.sheetListener;
        // ignore repeated taps within one second
        if (elapsedRealtime - sheetListener.fragment.lastClickTime > 1000) {
            // Each key gets its own editor and apply(), which writes in the background. Later
            // readers of these three keys see the last course chosen.
            sheetListener.fragment.prefs.edit().putString("practiceReviseCourseId", sheetListener.fragment.courses.get(position).getCourseId()).apply();
            sheetListener.fragment.prefs.edit().putString("practiceReviseCourseName", sheetListener.fragment.courses.get(position).getCourseName()).apply();
            sheetListener.fragment.prefs.edit().putString("practiceReviseCourseImage", sheetListener.fragment.courses.get(position).getImageUrl()).apply();
            Intent intent = new Intent(sheetListener.fragment.requireActivity(), (Class<?>) PracticeReviseActivity.class);
            intent.putExtra("courseId", sheetListener.fragment.courses.get(position).getCourseId());
            intent.putExtra("courseName", sheetListener.fragment.courses.get(position).getCourseName());
            sheetListener.fragment.startActivity(intent);
            this.bottomSheetDialog.dismiss();
        }
        // The time is recorded even for an ignored tap, so a run of quick taps keeps being
        // ignored. With taps at 5000, 5800 and 6500 ms, only the first opens the course, because
        // each later gap to the previous tap is under 1000 ms.
        sheetListener.fragment.lastClickTime = elapsedRealtime;
    }
}
