/*
 * Watches SearchActivity's search field through fields shared with the activity. The first change
 * logs a typing event, the clear button tracks whether any text exists, and each edit either
 * starts an autocomplete at once or reschedules a debounced one.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmerix.databinding.ActivitySearchBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity searchActivity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // hasLoggedTyping lives on the activity, so the event is logged once per activity
        // instance.
        if (!searchActivity.hasLoggedTyping) {
            searchActivity.analytics.logEvent("Search_Screen_Typing", null);
            searchActivity.hasLoggedTyping = true;
        }
        if (s.length() != 0) {
            searchActivity.binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            searchActivity.binding.ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String searchQuery = editable.toString().trim();
        int length = editable.length();
        SearchActivity searchActivity = this.searchActivity;
        // Text longer than 3 characters that ends in a space searches at once. For example, "math
        // " sends "math" unless lastQuery already equals it, ignoring case.
        if (length > 0 && editable.length() > 3 && editable.charAt(editable.length() - 1) == ' ') {
            String lastQuery = searchActivity.lastQuery;
            if (!lastQuery.equalsIgnoreCase(searchQuery)) {
                ActivitySearchBinding binding = searchActivity.binding;
                SearchActivity.autoCompleteSearch(searchActivity, searchQuery, binding.rlLayout, binding.progressWheel);
            }
        } else {
            // Each debounced edit cancels the task posted by the one before. A burst of typing
            // therefore ends in a single check 3 s after its last debounced edit, and results and
            // suggestions are cleared in the meantime.
            searchActivity.searchHandler.removeCallbacks(searchActivity.pendingSearchTask);

            Runnable pendingRunnable = new DelayedSearchRunnable(this, editable, searchQuery);

            searchActivity.pendingSearchTask = pendingRunnable;
            searchActivity.searchHandler.postDelayed(pendingRunnable, 3000);

            searchActivity.binding.rlLayout.setVisibility(View.GONE);
            searchActivity.lastQuery = "";
            searchActivity.suggestionQueries.clear();
            searchActivity.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
