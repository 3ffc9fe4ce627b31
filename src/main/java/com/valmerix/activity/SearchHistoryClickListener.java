/*
 * Runs a search for a saved history entry when it is tapped on the search screen. Without network
 * access it makes one helper call and stops. Otherwise the query fills the search field and
 * SearchResultActivity is started for a result with the query under "query". After that launch,
 * the query is saved as a recent search.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final String query;

    public SearchHistoryClickListener(SearchActivity searchActivity, String query) {
        this.activity = searchActivity;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        if (!CommonUtil.Companion.isNetworkAvailable(searchActivity)) {
            androidx.appcompat.widget.j.E(searchActivity);
            return;
        }
        searchActivity.searchField.setText(this.query);
        // Putting the selection at the query length places the cursor after the last character.
        searchActivity.searchField.setSelection(this.query.length());
        Bundle bundle = new Bundle();
        bundle.putString("query", this.query);
        Intent intent = new Intent(searchActivity, SearchResultActivity.class);
        intent.putExtras(bundle);
        searchActivity.startActivityForResult(intent, 9000);
        searchActivity.saveRecentSearch(this.query);
    }
}
