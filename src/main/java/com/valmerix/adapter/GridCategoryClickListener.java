package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

/**
 * Grid tile click: forwards the category's position, id and name to the adapter's listener.
 */
public final class GridCategoryClickListener implements View.OnClickListener {
    public final MainCategoryAdapter owner;
    public final Category category;
    public final int position;

    public GridCategoryClickListener(MainCategoryAdapter owner, Category category, int position) {
        this.owner = owner;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onCategoryClick(position, category.getId(), category.getName());
    }
}
