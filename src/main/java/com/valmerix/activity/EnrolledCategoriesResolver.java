/*
 * On the Course_Enrolled reply, the resolver rebuilds two structures on LeaveCategoryActivity:
 * categories, the names in reply order for the adapter, and selectionMap, from each name to its
 * id.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Lists the categories the user is enrolled in on LeaveCategoryActivity, keeping each name's id
 * for the selection.
 */
public final class EnrolledCategoriesResolver extends ResponseResolver<CourseDictionary> {
    public final LeaveCategoryActivity activity;

    public EnrolledCategoriesResolver(LeaveCategoryActivity leaveCategoryActivity, Activity context, String params) {
        super(context, "Course_Enrolled", params);
        this.activity = leaveCategoryActivity;
    }

    @Override
    public void success(CourseDictionary courseDictionary) {
        // Both are cleared first, so a null reply or a null list leaves them empty rather than
        // stale, and the adapter is still notified.
        activity.categories.clear();
        activity.selectionMap.clear();
        if (courseDictionary != null && courseDictionary.getUserCategoriesOfInterest() != null) {
            for (CourseDictionary.UserCategoriesOfInterest category : courseDictionary.getUserCategoriesOfInterest()) {
                activity.categories.add(category.getCategoryName());
                // Keyed by name, so a repeated name keeps only the later id in selectionMap.
                activity.selectionMap.put(category.getCategoryName(), category.getCategoryId());
            }
        }
        activity.categoryAdapter.notifyDataSetChanged();
    }
}
