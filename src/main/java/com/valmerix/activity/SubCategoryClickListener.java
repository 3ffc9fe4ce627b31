/*
 * Handles a tap on one sub-category row. It stores the row's adapter position as the adapter's
 * selectedIndex and redraws the list so the row shows as selected. It then asks SearchActivity to
 * load that sub-category's courses.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Category;

/** A tap on a sub-category: selects it and loads its courses. */
public final class SubCategoryClickListener implements View.OnClickListener {
    public final SearchActivity.SubCategoryAdapter adapter;
    public final SearchActivity.SubCategoryAdapter.SubCategoryViewHolder holder;
    public final Category category;

    public SubCategoryClickListener(SearchActivity.SubCategoryAdapter adapter, SearchActivity.SubCategoryAdapter.SubCategoryViewHolder holder, Category category) {
        this.adapter = adapter;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        // Read at click time rather than bind time, so it reflects moves since binding.
        // RecyclerView returns NO_POSITION (-1) while the holder is being removed.
        int position = holder.getBindingAdapterPosition();
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        SearchActivity activity = MainCategoryGridClickListener.host(view.getContext());
        // When host gives null, only the highlight changes and no courses are requested.
        if (activity != null) SearchActivity.loadSubcategoryCourses(activity, category.getId(), category.getName(), position);
    }
}
