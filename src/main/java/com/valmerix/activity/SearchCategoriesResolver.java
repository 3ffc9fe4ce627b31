/*
 * Handles the main-categories response on the search screen. A success sorts the categories by
 * sort order, adds all but the first two to suggestedCategories and logs a screen-view event; an
 * empty list does nothing. A network error shows the no-internet layout with a retry link. Any
 * other error opens ErrorActivity with the error, screen, API name and request parameters, then
 * finishes the search screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class SearchCategoriesResolver extends ResponseResolver<ArrayList<Category>> {
    public final SearchActivity searchActivity;
    public final CommonParams params;

    public SearchCategoriesResolver(SearchActivity searchActivity, Activity activity, String params, CommonParams commonParams) {
        super(activity, "GetMainCategoriesList", params);
        this.searchActivity = searchActivity;
        this.params = commonParams;
    }

    @Override
    public final void onError(APIError aPIError) {
        if (aPIError.isNetworkError()) {
            SearchActivity searchActivity = this.searchActivity;
            searchActivity.noInternetLayout.setVisibility(View.VISIBLE);
            // Each network error installs a fresh listener on the same view, replacing the
            // previous one.
            searchActivity.tryAgainText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SearchCategoriesResolver.this.searchActivity.loadMainCategories();
                }
            });
            return;
        }
        SearchActivity searchActivity2 = this.searchActivity;
        searchActivity2.placeholderText.setText(aPIError.getErrorMessage());
        searchActivity2.noInternetLayout.setVisibility(View.GONE);
        // The request parameters are passed as a JSON string built from the CommonParams map,
        // along with the search activity's class name.
        searchActivity2.startActivity(new Intent(searchActivity2, ErrorActivity.class).putExtra("error_code", aPIError.getErrorCode()).putExtra("error_message", aPIError.getErrorMessage()).putExtra("screen_name", "SearchActivity").putExtra("api_name", "GetMainCategoriesList").putExtra("PARAMS", new JSONObject(this.params.getMap()).toString()).putExtra("destination_class", SearchActivity.class.getName()));
        searchActivity2.finish();
    }

    public void success(ArrayList<Category> arrayList) {
        if (arrayList.size() != 0) {
            Collections.sort(arrayList, new CategoryOrderComparator());
            SearchActivity searchActivity = this.searchActivity;
            // Math.min keeps subList in range: with 5 sorted categories the last 3 are added, and
            // with 1 the start becomes 1 so nothing is added.
            searchActivity.suggestedCategories.addAll(arrayList.subList(Math.min(2, arrayList.size()), arrayList.size()));
            searchActivity.analytics.logEvent("ChooseCatScr1_view", null);
        }
    }
}
