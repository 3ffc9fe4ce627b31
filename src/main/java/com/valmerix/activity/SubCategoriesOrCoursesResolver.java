/*
 * Fills the search screen's sub-category list from the getSubCategoriesOrCoursesList response.
 * When the result is empty, it loads the clicked main category's courses directly instead. An
 * error is passed on as a null result, so a failed call and an empty reply both end in that course
 * load.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** A main category's sub-categories; a category without any lists its courses instead. */
public final class SubCategoriesOrCoursesResolver extends ResponseResolver<ArrayList<Category>> {
    public final SearchActivity activity;
    public final int position;
    public final String categoryId, categoryName;
    public final CommonParams params;

    public SubCategoriesOrCoursesResolver(SearchActivity activity, Activity context, String paramsString, int position,
                                          String categoryId, String categoryName, CommonParams params) {
        super(context, "getSubCategoriesOrCoursesList", paramsString);
        this.activity = activity;
        this.position = position;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.params = params;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        // The list is cleared before adding, so the previous main category's entries never remain.
        // A null result leaves the list empty.
        activity.subCategories.clear();
        if (categories != null) activity.subCategories.addAll(categories);
        // -1 clears the highlighted row, because any stored index pointed into the old list.
        activity.subCategoryAdapter.selectedIndex = -1;
        activity.subCategoryAdapter.notifyDataSetChanged();
        // True for a null result, an error or zero sub-categories. The main category's id, name
        // and grid position then go to loadSubcategoryCourses.
        if (activity.subCategories.isEmpty()) {
            SearchActivity.loadSubcategoryCourses(activity, categoryId, categoryName, position);
        }
    }

    @Override
    public void onError(APIError error) {
        // Routes errors through the empty-result branch of success.
        success(null);
    }
}
