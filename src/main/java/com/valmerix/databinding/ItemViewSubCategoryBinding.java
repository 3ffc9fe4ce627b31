/*
 * Binds a sub-category row in two shapes: a CardView root with text views (viewType 0) or a
 * LinearLayout root with an image and a name (viewType 1). inflate builds the LinearLayout form
 * for a RecyclerView row, checking the container, image and name views in turn and throwing with
 * the first missing id; getRoot casts the shared root back according to viewType.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ItemViewSubCategoryBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final int viewType;
    public final ViewGroup llSubCategory;

    /**
     * Typed View because it is a TextView in the CardView form and the LinearLayout root itself in
     * the other.
     */
    public final View itemRoot;

    /**
     * Holds an ImageView in viewType 1 and a TextView in viewType 0, so casting it requires
     * checking viewType first.
     */
    public final View tvSubCategoryImage;

    public final TextView tvSubCategoryName;

    /**
     * Arguments run name, itemRoot, image here, unlike the LinearLayout constructor, which takes
     * itemRoot, image, name.
     */
    public ItemViewSubCategoryBinding(CardView rootLayout, CardView llSubCategory, TextView tvSubCategoryName, TextView itemRoot, TextView tvSubCategoryImage) {
        this.viewType = 0;
        this.rootLayout = rootLayout;
        this.llSubCategory = llSubCategory;
        this.tvSubCategoryName = tvSubCategoryName;
        this.itemRoot = itemRoot;
        this.tvSubCategoryImage = tvSubCategoryImage;
    }

    public ItemViewSubCategoryBinding(LinearLayout rootLayout, LinearLayout llSubCategory, LinearLayout itemRoot, ImageView tvSubCategoryImage, TextView tvSubCategoryName) {
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.llSubCategory = llSubCategory;
        this.itemRoot = itemRoot;
        this.tvSubCategoryImage = tvSubCategoryImage;
        this.tvSubCategoryName = tvSubCategoryName;
    }

    public static ItemViewSubCategoryBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the RecyclerView as parent gives the row its XML layout params, and attachToRoot
        // must stay false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(LayoutIds.item_view_sub_category, parent, false);
        int id = ViewIds.llSubCategory;
        LinearLayout llSubCategory = ViewBindings.findChildViewById(view, id);
        if (llSubCategory != null) {
            // Cast only after llSubCategory is found; a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) view;
            id = ViewIds.tvSubCategoryImage;
            ImageView tvSubCategoryImage = ViewBindings.findChildViewById(view, id);
            if (tvSubCategoryImage != null) {
                id = ViewIds.tvSubCategoryName;
                TextView tvSubCategoryName = ViewBindings.findChildViewById(view, id);
                if (tvSubCategoryName != null) {
                    // The root is passed twice, as rootLayout and as itemRoot, so both fields
                    // refer to the same view and getRoot returns it as a LinearLayout.
                    return new ItemViewSubCategoryBinding(root, llSubCategory, root, tvSubCategoryImage, tvSubCategoryName);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        switch (viewType) {
            case 0:
                return (CardView) rootLayout;
            default:
                return (LinearLayout) rootLayout;
        }
    }
}
