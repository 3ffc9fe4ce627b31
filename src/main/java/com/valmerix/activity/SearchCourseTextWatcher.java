/*
 * Starts course searches from typed text in two ways: at once when the raw text ends with a space,
 * or through SearchDelayedTask after three seconds without another edit. Either way the trimmed
 * text is searched, using the activity's lastQuery, handler and pendingSearch.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchCourseTextWatcher implements TextWatcher {
    public final SearchCourseActivity searchActivity;
    public SearchCourseTextWatcher(SearchCourseActivity searchActivity) {
        this.searchActivity = searchActivity;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        final String text = s.toString().trim();
        // Example: "math " is at least three characters and ends with a space, so "math" is
        // searched at once unless it equals lastQuery.
        if (s.length() > 0 && s.length() >= 3 && s.charAt(s.length() - 1) == ' ') {
            if (!searchActivity.lastQuery.equalsIgnoreCase(text)) {
                searchActivity.search(text, searchActivity.binding.resultsLayout, searchActivity.binding.progressBar);
            }
        } else {
            // Every other edit cancels the previous timer and starts a new one. Clearing lastQuery
            // lets the delayed text be sent even when it matches the last search.
            searchActivity.handler.removeCallbacks(searchActivity.pendingSearch);
            searchActivity.pendingSearch = new SearchDelayedTask(this, s, text);
            searchActivity.handler.postDelayed(searchActivity.pendingSearch, 3000);
            searchActivity.binding.noDataLayout.setVisibility(View.GONE);
            searchActivity.lastQuery = "";
        }
    }
}
