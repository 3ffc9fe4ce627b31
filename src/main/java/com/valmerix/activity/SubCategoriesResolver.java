/*
 * Handles the divided sub-categories response on the search screen and picks one of two layouts.
 * More than one group fills the expandable entranceExamsList with every group expanded and group
 * taps consumed, so the groups stay open. Exactly one group hides that list and loads its
 * categories into the sub-category grid, clearing searched courses and course cards. Errors open
 * ErrorActivity with the request details and finish the search screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SubCategoriesResolver extends ResponseResolver<ArrayList<SubCategoryGroup>> {
    public final SearchActivity searchActivity;
    public final String viewType;
    public final CommonParams params;

    public SubCategoriesResolver(SearchActivity searchActivity, Activity activity, String params, String viewType, CommonParams commonParams) {
        super(activity, true, "GetSubCategoriesListDivided", params);
        this.searchActivity = searchActivity;
        this.viewType = viewType;
        this.params = commonParams;
    }

    @Override
    public final void onError(APIError aPIError) {
        SearchActivity searchActivity = this.searchActivity;
        searchActivity.startActivity(new Intent(searchActivity, ErrorActivity.class).putExtra("error_code", aPIError.getErrorCode()).putExtra("error_message", aPIError.getErrorMessage()).putExtra("screen_name", "SearchActivity").putExtra("api_name", "GetSubCategoriesListDivided").putExtra("PARAMS", new JSONObject(this.params.getMap()).toString()).putExtra("destination_class", SearchActivity.class.getName()));
        searchActivity.finish();
    }

    public void success(ArrayList<SubCategoryGroup> arrayList) {
        // An empty response changes nothing, which also makes the get(0) below safe from an index
        // error.
        if (arrayList.size() != 0) {
            if (arrayList.size() > 1) {
                SearchActivity.CategoryExpandableAdapter categoryExpandableAdapter = this.searchActivity.new CategoryExpandableAdapter(arrayList);
                this.searchActivity.entranceExamsList.setVisibility(View.VISIBLE);
                this.searchActivity.isSubCategoryView = true;
                // NoGroupClickListener swallows group taps, so the expandGroup calls below leave
                // every group open.
                this.searchActivity.entranceExamsList.setOnGroupClickListener(new NoGroupClickListener());
                this.searchActivity.entranceExamsList.setAdapter(categoryExpandableAdapter);
                // getGroupCount is read on each pass; e.g. three groups are expanded at indexes 0,
                // 1 and 2.
                for (int i = 0; i < categoryExpandableAdapter.getGroupCount(); i++) {
                    this.searchActivity.entranceExamsList.expandGroup(i);
                }
                return;
            }
            this.searchActivity.entranceExamsList.setVisibility(View.GONE);
            this.searchActivity.isSubCategoryView = false;
            ArrayList<Category> categories = arrayList.get(0).getCategories();
            // A single group with no categories stops here, after the list is hidden and
            // isSubCategoryView is cleared, leaving the earlier sub-categories in place.
            if (categories.size() == 0) {
                return;
            }
            this.searchActivity.subCategories.clear();
            this.searchActivity.subCategories.addAll(categories);
            // Earlier search results and course cards are cleared, and the empty view is hidden
            // before the courses adapter redraws.
            this.searchActivity.searchedCourses.clear();
            this.searchActivity.courseCards.clear();
            this.searchActivity.emptyViewLayout.setVisibility(View.GONE);
            this.searchActivity.categoryCoursesAdapter.notifyDataSetChanged();
            this.viewType.equalsIgnoreCase("2");
            // The grid always uses two columns, whatever viewType holds.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.searchActivity, 2);
            this.searchActivity.subCategoriesList.setLayoutManager(gridLayoutManager);
            androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(this.searchActivity.subCategoriesList);
            // Resetting selectedIndex to -1 clears any highlighted sub-category from a previous
            // load before the grid redraws.
            this.searchActivity.subCategoryAdapter.selectedIndex = -1;
            this.searchActivity.subCategoryAdapter.notifyDataSetChanged();
        }
    }
}
