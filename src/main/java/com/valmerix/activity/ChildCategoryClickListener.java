/*
 * Handles a tap on a child category row. It logs an analytics event with the category name, then
 * either stores the choice and asks the activity to confirm it (edit mode) or joins the category
 * directly. All the state it reads and writes lives on the adapter's owning JoinNewCourseActivity.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

public final class ChildCategoryClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity.CategoryAdapter adapter;
    public final JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder holder;
    public final Category category;

    public ChildCategoryClickListener(JoinNewCourseActivity.CategoryAdapter categoryAdapter, JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder categoryViewHolder, Category category) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than bind time, so it reflects later list
        // changes; RecyclerView returns -1 (NO_POSITION) if the holder is no longer bound.
        int i = this.holder.getBindingAdapterPosition();
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", this.category.getName());
        this.adapter.activity.analytics.logEvent("Child_Category_Click", bundle);
        if (this.adapter.activity.isEditMode) {
            // These fields are filled before confirmCategorySelection is called, so they hold this
            // category when it runs.
            this.adapter.activity.selectedTab = 0;
            this.adapter.activity.selectedPosition = i;
            this.adapter.activity.selectedCategoryId = this.category.getId();
            this.adapter.activity.selectedCategoryName = this.category.getName();
            this.adapter.activity.selectedCategoryImage = this.category.getImageUrl();
            this.adapter.activity.confirmCategorySelection();
            return;
        }
        this.adapter.activity.joinCategory(this.category.getId(), i, this.category.getName(), this.category.getImageUrl());
    }
}
