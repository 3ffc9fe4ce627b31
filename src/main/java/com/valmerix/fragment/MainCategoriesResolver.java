/*
 * Handles the main-category list for an ExploreCourseFragment. On success it caches the whole list
 * as JSON under "main_cat_lis", sorts it, and appends every category after the first two to the
 * fragment's cachedMainCategories. On failure it hides the spinner, then shows either the
 * no-internet layout with a retry action or the error message.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public final class MainCategoriesResolver extends ResponseResolver<ArrayList<Category>> {
    public final ExploreCourseFragment fragment;

    public MainCategoriesResolver(ExploreCourseFragment fragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "GetMainCategoriesList", params);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(APIError error) {
        ExploreCourseFragment fragment = this.fragment;
        // A null error does nothing, leaving the spinner as it was.
        if (fragment.isAdded() && error != null) {
            fragment.binding.placeholder.progressWheel.setVisibility(View.GONE);
            if (error.isNetworkError()) {
                fragment.binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
                fragment.binding.placeholder.tvTryAgain.setOnClickListener(new ActionClickListener(this, 5));
                return;
            }
            fragment.binding.placeholder.tvPlaceholder.setText(" " + error.getMessage());
            fragment.binding.placeholder.noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Category> list) {
        list.size();
        Gson gson = new Gson();
        ExploreCourseFragment fragment = this.fragment;
        // Saved before sorting, so the cached JSON keeps the server's order.
        fragment.preferences.edit().putString("main_cat_lis", gson.toJson(list)).apply();
        if (list.size() != 0) {
            Collections.sort(list, new ModelComparator(0));
            // Math.min keeps short lists in range: one item gives subList(1, 1), which is empty,
            // and five items add items 2 to 4 in sorted order; the result is appended, not
            // replaced.
            fragment.cachedMainCategories.addAll(list.subList(Math.min(2, list.size()), list.size()));
            fragment.analytics.logEvent("ChooseCatScr1_view", null);
        }
    }
}
