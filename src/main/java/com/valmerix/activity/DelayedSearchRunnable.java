/*
 * Runs after SearchTextWatcher's 3-second typing pause and calls SearchActivity.autoCompleteSearch
 * with the posted query, unless the text is too short or equals lastQuery.
 */
package com.valmerix.activity;

import android.text.Editable;

import com.valmerix.databinding.ActivitySearchBinding;

public final class DelayedSearchRunnable implements Runnable {
    public final SearchTextWatcher textWatcher;
    public final Editable editable;
    public final String query;

    public DelayedSearchRunnable(SearchTextWatcher textWatcher, Editable editable, String query) {
        this.textWatcher = textWatcher;
        this.editable = editable;
        this.query = query;
    }

    @Override
    public void run() {
        // The length is read from the Editable when this runs, but query was trimmed when it was
        // posted: "ab " has length 3, so it passes and searches "ab".
        if (editable.length() >= 3) {
            String lastQuery = textWatcher.searchActivity.lastQuery;
            if (!lastQuery.equalsIgnoreCase(query)) {
                SearchActivity searchActivity = textWatcher.searchActivity;
                ActivitySearchBinding binding = searchActivity.binding;
                SearchActivity.autoCompleteSearch(searchActivity, query, binding.rlLayout, binding.progressWheel);
            }
        }
    }
}
