/*
 * Runs on the Timer's thread after typing pauses. Queries of two or more characters go to
 * JoinNewCourseActivity.searchCourses, and shorter ones post ClearSearchRunnable to the UI thread
 * to empty the results.
 */
package com.valmerix.activity;

import android.text.Editable;

import java.util.TimerTask;

public final class SearchDebounceTask extends TimerTask {
    public final CourseSearchWatcher watcher;
    public final Editable editable;

    public SearchDebounceTask(CourseSearchWatcher courseSearchWatcher, Editable editable) {
        this.watcher = courseSearchWatcher;
        this.editable = editable;
    }

    @Override
    public final void run() {
        Editable editable = this.editable;
        if (editable.length() >= 2) {
            JoinNewCourseActivity.searchCourses(this.watcher.activity, editable.toString());
            return;
        }
        this.watcher.activity.runOnUiThread(new ClearSearchRunnable(this));
    }
}
