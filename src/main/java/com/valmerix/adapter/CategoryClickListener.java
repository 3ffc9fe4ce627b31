package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

/**
 * Forwards the category id and name to the adapter's listener.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final MainCategoryAdapter owner;
    public final Category category;
    public final int position;

    public CategoryClickListener(MainCategoryAdapter owner, Category category, int position) {
        this.owner = owner;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MainCategoryAdapter adapter = this.owner;

        {
            Category category = this.category;
            String categoryId = category.getId();
            String categoryName = category.getName();
            // position is the value captured when this listener was built and is not re-read at
            // click time.
            adapter.listener.onCategoryClick(this.position, categoryId, categoryName);
        }
    }
}
