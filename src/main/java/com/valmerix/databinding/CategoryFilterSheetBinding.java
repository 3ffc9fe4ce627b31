/*
 * Inflates or binds the category_filter_sheet layout and exposes its inner ConstraintLayout, its
 * category RecyclerView and its close text view. Both inflate overloads go through the
 * three-argument one, which always hands the new view to bind, so the required-id checks run on
 * every path.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CategoryFilterSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clRoot;
    public final RecyclerView rvCategories;
    public final TextView tvClose;

    private CategoryFilterSheetBinding(LinearLayout rootView, ConstraintLayout clRoot, RecyclerView rvCategories, TextView tvClose) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rvCategories = rvCategories;
        this.tvClose = tvClose;
    }

    public static CategoryFilterSheetBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params from one, and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static CategoryFilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates with attachToRoot false and adds the view by hand below. The parent still
        // supplies layout params, and inflate returns the inflated view itself rather than the
        // parent, which becomes the binding's root.
        View root = inflater.inflate(R.layout.category_filter_sheet, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryFilterSheetBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order clRoot, rvCategories, tvClose, and the first missing one is
            // named in the thrown exception.
            id = R.id.clRoot;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }
            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            return new CategoryFilterSheetBinding((LinearLayout) rootView, clRoot, rvCategories, tvClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
