/*
 * Runs one delayed search for SearchCourseTextWatcher and reaches the activity through that
 * watcher.
 */
package com.valmerix.activity;

import android.text.Editable;

/**
 * Delayed task. Executed after a specified time of delay
 */
public final class SearchDelayedTask implements Runnable {
    public final SearchCourseTextWatcher searchTextWatcher;
    public final Editable editable;
    public final String text;
    public SearchDelayedTask(SearchCourseTextWatcher searchTextWatcher, Editable editable, String text) {
        this.searchTextWatcher = searchTextWatcher;
        this.editable = editable;
        this.text = text;
    }
    /**
     * The editable's length is read when the task runs, while text is the trimmed copy taken when
     * it was scheduled; the length must be at least three and text must differ from lastQuery
     * ignoring case.
     */
    public void run() {
        if (editable.length() >= 3 && !searchTextWatcher.searchActivity.lastQuery.equalsIgnoreCase(text))
            searchTextWatcher.searchActivity.search(text, searchTextWatcher.searchActivity.binding.resultsLayout, searchTextWatcher.searchActivity.binding.progressBar);
    }
}
