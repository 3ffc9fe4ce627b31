/*
 * Inflates or binds the category filter bottom sheet and exposes its category list, action text
 * and sheetRoot view. Both inflate overloads funnel into bind, which builds the binding only after
 * all three ids resolve. Otherwise it throws a NullPointerException naming the first one missing.
 * The checks run in field order, so a missing categoriesList is reported before a missing
 * actionText.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomSheetCategoryFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView categoriesList;
    public final TextView actionText;
    public final View sheetRoot;

    private BottomSheetCategoryFilterBinding(LinearLayout rootView, RecyclerView categoriesList, TextView actionText, View sheetRoot) {
        this.rootView = rootView;
        this.categoriesList = categoriesList;
        this.actionText = actionText;
        this.sheetRoot = sheetRoot;
    }

    public static BottomSheetCategoryFilterBinding inflate(LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent, so the returned root is detached
        // and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static BottomSheetCategoryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the inflater from adding the root, and the manual addView
        // happens before bind. If bind then throws, the view is already in parent.
        View root = inflater.inflate(R.layout.bottom_sheet_category_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetCategoryFilterBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.categoriesList;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.sheetRoot;
            View sheetRoot = ViewBindings.findChildViewById(rootView, id);
            if (sheetRoot == null) {
                break missingId;
            }
            return new BottomSheetCategoryFilterBinding((LinearLayout) rootView, categoriesList, actionText, sheetRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
