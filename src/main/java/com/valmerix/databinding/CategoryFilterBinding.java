/*
 * Wraps a layout holding one RecyclerView under rvCategoryFilter, kept as a plain View. bind
 * requires that child and a LinearLayout root and always builds variant 0. getRoot casts the root
 * back to LinearLayout for 0 and to CardView for any other value, so other variants can only come
 * through the public constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class CategoryFilterBinding implements ViewBinding {

    // 0: LinearLayout root, otherwise CardView root
    public final int layoutVariant;

    @NonNull
    public final ViewGroup root;

    public final View rvCategoryFilter;

    public CategoryFilterBinding(int layoutVariant, View view, ViewGroup viewGroup) {
        this.layoutVariant = layoutVariant;
        this.root = viewGroup;
        this.rvCategoryFilter = view;
    }

    @NonNull
    public static CategoryFilterBinding bind(@NonNull View view) {
        RecyclerView rvCategoryFilter = ViewBindings.findChildViewById(view, ViewIds.rvCategoryFilter);
        if (rvCategoryFilter != null) {
            // Variant 0 because bind only accepts the LinearLayout-rooted layout; the cast throws
            // ClassCastException for any other root.
            return new CategoryFilterBinding(0, rvCategoryFilter, (LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.rvCategoryFilter)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
