/*
 * Loads the unattempted tests of a course tapped in the practice sheet's course list through
 * fetchUnattemptedTests. Taps are debounced to one second using the activity's lastClickTime.
 */
package com.valmerix.activity;

import android.os.SystemClock;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;

public final class CourseItemClickListener implements ItemClickCallback {
    public final PracticeSheetClickListener listener;

    public CourseItemClickListener(PracticeSheetClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot upset the debounce.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PracticeSheetClickListener practiceSheetClickListener = this.listener;
        TestInstructionsActivity activity = practiceSheetClickListener.activity;
        // Ignore clicks that come within a second of the previous one
        if (elapsedRealtime - activity.lastClickTime > 1000L) {
            TestInstructionsActivity.fetchUnattemptedTests(
                    activity,
                    activity.unattemptedCourses.get(position).getCourseId(),
                    practiceSheetClickListener.activity.unattemptedCourses.get(position).getCourseName());
        }
        // The timestamp is updated even for ignored taps. After a first tap, further taps 800 ms
        // apart are each measured against the previous one (800 ≤ 1000), so they keep being
        // ignored.
        practiceSheetClickListener.activity.lastClickTime = elapsedRealtime;
    }
}
