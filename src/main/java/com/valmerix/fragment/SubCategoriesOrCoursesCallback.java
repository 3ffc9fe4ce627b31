/*
 * Answers "getSubCategoriesOrCoursesList" for ExploreCourseFragment. It refills subCategories in
 * place, notifies subCategoryAdapter, and hides rvChildCategories when the list is empty.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The sub-categories of the chosen category: they replace the child category list.
 */
public final class SubCategoriesOrCoursesCallback extends ResponseResolver<ArrayList<Category>> {
    public final ExploreCourseFragment fragment;

    public SubCategoriesOrCoursesCallback(ExploreCourseFragment fragment, Activity activity, String params) {
        super(activity, false, true, "getSubCategoriesOrCoursesList", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        // Only the binding is checked: once the view is gone, the result is dropped.
        if (fragment.binding == null) return;
        fragment.subCategories.clear();
        // This is the same list object the adapter reads, so it is refilled rather than replaced.
        fragment.subCategories.addAll(categories);
        fragment.subCategoryAdapter.notifyDataSetChanged();
        fragment.binding.rvChildCategories.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
