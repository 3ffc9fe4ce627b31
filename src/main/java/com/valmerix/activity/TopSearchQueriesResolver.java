/*
 * Handles the top-search-queries response for SearchActivity. Success refills the activity's
 * trendingSearches list, shows the trending section only when the list is non-empty, and binds a
 * new adapter whose taps run SearchSuggestionClickListener. An error hides the section.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.adapter.TopicAdapter;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The most searched queries: shown as the trending list, each opening its search. */
public final class TopSearchQueriesResolver extends ResponseResolver<ArrayList<String>> {
    public final SearchActivity activity;

    public TopSearchQueriesResolver(SearchActivity activity, Activity context, String params) {
        super(context, "getTopSearchQueries", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<String> queries) {
        // Clearing first makes a repeat response replace the old queries instead of appending to
        // them. A null body leaves the list empty, which hides the section below.
        activity.trendingSearches.clear();
        if (queries != null) activity.trendingSearches.addAll(queries);
        View section = activity.findViewById(ViewIds.llTrendingSearches);
        if (section != null) section.setVisibility(activity.trendingSearches.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView list = activity.findViewById(ViewIds.lvTrendingSearches);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The click looks up the query in trendingSearches by position at tap time, so the
            // adapter and the click share that one list.
            list.setAdapter(new TopicAdapter(activity, activity.trendingSearches, (pos, v) ->
                    new SearchSuggestionClickListener(activity, activity.trendingSearches.get(pos)).onClick(v)));
        }
    }

    @Override
    public void onError(APIError error) {
        View section = activity.findViewById(ViewIds.llTrendingSearches);
        if (section != null) section.setVisibility(View.GONE);
    }
}
