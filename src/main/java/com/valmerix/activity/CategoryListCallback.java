/*
 * Stores the user's categories for the result tabs' filter, then has the activity build its tabs
 * in the pager.
 */
package com.valmerix.activity;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The user's categories, offered as the result tabs' category filter; then the tabs are built. */
public final class CategoryListCallback extends ResponseResolver<ArrayList<Category>> {
    public final SearchResultActivity activity;

    public CategoryListCallback(SearchResultActivity activity, Activity context, String params) {
        super(context, "getUserCategoryList", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        // Clearing first means a null list leaves the filter empty rather than stale.
        activity.categoryFilters.clear();
        if (categories != null) activity.categoryFilters.addAll(categories);
        activity.setupPager((ViewPager) activity.binding.etCouponCode);
    }

    @Override
    public void onError(APIError error) {
        // The tabs are built on error too, so the screen still shows results, just without
        // category filters.
        activity.setupPager((ViewPager) activity.binding.etCouponCode);
    }
}
