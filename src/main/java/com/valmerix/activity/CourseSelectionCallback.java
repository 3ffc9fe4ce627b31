/*
 * Item-click handler that dispatches on an id. For id 7 the owner is cast to
 * UnAttemptedTestFragment, and the tapped course opens HeaderSingleViewActivity on its tests.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.callback.OnItemClickListener;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.UnAttemptedTestFragment;

/** A course tap in a course list; id 7: UnAttemptedTestFragment opens the course's tests. */
public final class CourseSelectionCallback implements OnItemClickListener {
    public final Object owner;
    public final int id;

    public CourseSelectionCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (id) {
            case 7: {
                UnAttemptedTestFragment fragment = (UnAttemptedTestFragment) owner;
                // elapsedRealtime is monotonic, so changing the wall clock cannot break the
                // one-second guard.
                long now = SystemClock.elapsedRealtime();
                // Taps within 1000 ms of the last accepted one are dropped. Taps at 5,000 and
                // 5,600 ms open once, and lastClickTime stays 5,000.
                if (now - fragment.lastClickTime < 1000 || position < 0 || position >= fragment.courses.size()) return;
                fragment.lastClickTime = now;
                Course course = fragment.courses.get(position);
                // The extras carry the course id and title, TYPE "TEST" and the subtitle "All
                // Tests"; any id other than 7 does nothing.
                fragment.startActivity(new Intent(fragment.requireContext(), HeaderSingleViewActivity.class)
                        .putExtra("courseID", course.getCourseId())
                        .putExtra("Title", course.getTitle())
                        .putExtra("TYPE", "TEST")
                        .putExtra("SubTitle", "All Tests"));
                break;
            }
        }
    }
}
