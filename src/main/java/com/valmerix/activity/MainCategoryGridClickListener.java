/*
 * Handles a tap on a main-category cell in grid layout. The cell's current position becomes the
 * selection in both the adapter and AdapterPositionStore, and the whole list is redrawn so the
 * highlight moves. The hosting SearchActivity then loads that category's children by position, id
 * and name.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.valmerix.adapter.AdapterPositionStore;
import com.valmerix.datamodels.Category;

/** A tap on a main category (grid layout): selects it and loads its sub-categories or courses. */
public final class MainCategoryGridClickListener implements View.OnClickListener {
    public final SearchActivity.MainCategoryAdapter adapter;
    public final Category category;
    public final SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder;

    public MainCategoryGridClickListener(SearchActivity.MainCategoryAdapter adapter, Category category, SearchActivity.MainCategoryAdapter.MainCategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a row shifted since binding reports its present index.
        int position = holder.getBindingAdapterPosition();
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        AdapterPositionStore.setPosition(position);
        SearchActivity activity = host(view.getContext());
        if (activity != null) activity.loadSubCategoriesOrCourses(position, category.getId(), category.getName());
    }

    /** The search screen behind a view's context. */
    static SearchActivity host(Context context) {
        // A view's context may be a ContextWrapper, such as a theme wrapper, around the activity.
        // Base contexts are unwrapped until a SearchActivity or a non-wrapper is reached; in the
        // second case the result is null and the tap loads nothing.
        while (context instanceof ContextWrapper && !(context instanceof SearchActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof SearchActivity ? (SearchActivity) context : null;
    }
}
