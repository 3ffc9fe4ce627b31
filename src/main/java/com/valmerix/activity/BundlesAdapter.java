/*
 * Handles the Course_Enrolled reply by saving the enrolled categories as JSON in the activity's
 * prefs and setting the remove card's visibility.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

/**
 * Enrolled categories for ChangeAddRemoveClassActivity when none are cached: caches them under
 * CAT_ARRAYLIST and offers "remove" only when there is more than one.
 */
public final class BundlesAdapter extends ResponseResolver<CourseDictionary> {
    public final ChangeAddRemoveClassActivity activity;

    public BundlesAdapter(ChangeAddRemoveClassActivity changeAddRemoveClassActivity, Activity context, String params) {
        super(context, "Course_Enrolled", params);
        this.activity = changeAddRemoveClassActivity;
    }

    @Override
    public void success(CourseDictionary courseDictionary) {
        // A null reply or null list returns early, so neither the cache nor the card changes.
        if (courseDictionary == null || courseDictionary.getUserCategoriesOfInterest() == null) {
            return;
        }
        // The categories are stored as one JSON array string, which can be read back with a
        // TypeToken such as CategoriesTypeToken.
        activity.prefs.edit().putString("CAT_ARRAYLIST", new Gson().toJson(courseDictionary.getUserCategoriesOfInterest())).apply();
        // For example, one category hides the remove card and two or more show it.
        activity.binding.fourthCard.setVisibility(courseDictionary.getUserCategoriesOfInterest().size() > 1 ? View.VISIBLE : View.GONE);
    }
}
