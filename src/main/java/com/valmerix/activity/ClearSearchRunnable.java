/*
 * Runs on the UI thread when a debounced search query is too short, emptying the course search
 * results and redrawing the list. Nothing happens until the search adapter exists.
 */
package com.valmerix.activity;

public final class ClearSearchRunnable implements Runnable {
    public final SearchDebounceTask task;

    public ClearSearchRunnable(SearchDebounceTask searchDebounceTask) {
        this.task = searchDebounceTask;
    }

    @Override
    public final void run() {
        SearchDebounceTask searchDebounceTask = this.task;
        JoinNewCourseActivity joinNewCourseActivity = searchDebounceTask.watcher.activity;
        if (joinNewCourseActivity.searchAdapter != null) {
            joinNewCourseActivity.searchResults.clear();
            joinNewCourseActivity.searchAdapter.notifyDataSetChanged();
        }
    }
}
