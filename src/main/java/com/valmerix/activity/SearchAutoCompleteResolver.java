/*
 * Handles search autocomplete responses for SearchActivity. On success it stops the progress wheel
 * and replaces the activity's suggestions with at most the first ten titles; on failure it stops
 * the wheel and empties the list. In every case the suggestion adapter is notified so the list
 * redraws.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.SearchSuggestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SearchAutoCompleteResolver extends ResponseResolver<ArrayList<SearchSuggestion>> {
    public final SearchActivity activity;
    public final ProgressWheel progressWheel;
    
    public SearchAutoCompleteResolver(SearchActivity searchActivity, Activity context, String params, ProgressWheel progressWheel) {
        super(context, "Search_Course_AutoComplete", params);
        activity = searchActivity;
        this.progressWheel = progressWheel;
    }

    @Override
    public void success(ArrayList<SearchSuggestion> suggestionList) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        // An empty response still clears the old suggestions, so titles from an earlier query do
        // not linger.
        if (suggestionList.size() != 0) {
            activity.suggestionQueries.clear();
            // Caps the list at ten: a 25-item response shows items 0 to 9, and a 4-item one shows
            // all 4.
            for (int i = 0; i < Math.min(suggestionList.size(), 10); i++) {
                activity.suggestionQueries.add(suggestionList.get(i).getTitle());
            }
            activity.suggestionAdapter.notifyDataSetChanged();
        } else {
            activity.suggestionQueries.clear();
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(APIError aPIError) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        activity.suggestionQueries.clear();
        activity.suggestionAdapter.notifyDataSetChanged();
    }
}
