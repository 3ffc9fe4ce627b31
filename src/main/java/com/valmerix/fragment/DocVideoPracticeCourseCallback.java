/*
 * Handles a tap on a course in the practice bottom sheet. If more than 1000 ms have passed since
 * the last recorded tap, it reads the course at that position from the fragment's
 * unattemptedCourses and stores its id, name and image in the fragment's preferences. It then
 * opens PracticeReviseActivity with the id and name as extras and dismisses the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.callback.ItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DocVideoPracticeCourseCallback implements ItemClickCallback {
    private final DocVideoPracticeSheetClickListener listener;
    private final BottomSheetDialog sheet;

    public DocVideoPracticeCourseCallback(DocVideoPracticeSheetClickListener listener, BottomSheetDialog sheet) {
        this.listener = listener;
        this.sheet = sheet;
    }

    @Override
    public void onItemClick(int position, View view) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastClickTime is updated on every tap, ignored ones included, so taps at 0, 600 and 1200
        // ms open only the first screen, since each gap is 600 ms.
        if (elapsedRealtime - listener.fragment.lastClickTime > 1000) {
            Intent intent = new Intent(listener.fragment.requireActivity(), PracticeReviseActivity.class);
            listener.fragment.prefs.edit().putString("practiceReviseCourseId", listener.fragment.unattemptedCourses.get(position).getCourseId()).apply();
            listener.fragment.prefs.edit().putString("practiceReviseCourseName", listener.fragment.unattemptedCourses.get(position).getCourseName()).apply();
            listener.fragment.prefs.edit().putString("practiceReviseCourseImage", listener.fragment.unattemptedCourses.get(position).getImage()).apply();
            intent.putExtra("courseId", listener.fragment.unattemptedCourses.get(position).getCourseId());
            intent.putExtra("courseName", listener.fragment.unattemptedCourses.get(position).getCourseName());
            listener.fragment.startActivity(intent);
            sheet.dismiss();
        }
        listener.fragment.lastClickTime = elapsedRealtime;
    }
}
