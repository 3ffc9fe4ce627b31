/*
 * Keeps LeaveCategoryActivity's selected ids in step with one row's checkbox and shows the action
 * button while any id is selected.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Ticking a category on LeaveCategoryActivity adds its id to the selection, unticking removes it;
 * the action button shows while anything is selected.
 */
public final class CategoryCheckClickListener implements View.OnClickListener {
    public final LeaveCategoryActivity.CategoryAdapter adapter;
    public final String name;
    public final LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder holder;

    public CategoryCheckClickListener(LeaveCategoryActivity.CategoryAdapter adapter, String name, LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.name = name;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LeaveCategoryActivity activity = adapter.activity;
        // The row's name is mapped to its category id through the activity's selectionMap.
        String id = activity.selectionMap.get(name);
        // The checkbox has already toggled when the click arrives, so isChecked gives the new
        // state.
        if (holder.checkBox.isChecked()) {
            // The contains check keeps each id in the list only once, even after repeated ticks.
            if (!activity.selectedIds.contains(id)) {
                activity.selectedIds.add(id);
            }
        } else {
            activity.selectedIds.remove(id);
        }
        // The button follows the list: it hides once the last id is removed.
        activity.binding.tvStartInfinity.setVisibility(activity.selectedIds.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
