/*
 * Wraps the views of two filter layouts in one binding type, using variant to record which layout
 * was inflated. Each inflate method inflates its layout without a parent and checks required
 * children by ID one at a time. On the first missing child it throws a NullPointerException naming
 * that ID. On success it calls the constructor whose parameter types match what it found, and
 * getRoot later casts rootView according to variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FilterViewBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts this binding holds.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Holds a different kind of object per variant: the tvExploreOtherCategory TextView for
     * variant 1 and the binding built from llButtons for variant 2, hence the Object type.
     */
    public final Object secondary;
    public final RecyclerView recyclerView;

    /**
     * Java selects this overload when the second argument is a ViewBinding, as in
     * inflateFilterDialog.
     */
    public FilterViewBinding(ViewGroup viewGroup, androidx.viewbinding.ViewBinding binding, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.secondary = binding;
        this.recyclerView = recyclerView;
    }

    public static FilterViewBinding inflateFilterByCategory(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot to a container itself.
        View root = inflater.inflate(LayoutIds.bottom_sheet_filterby_category, (ViewGroup) null, false);
        RecyclerView rvFilterCategory = ViewBindings.findChildViewById(root, ViewIds.rvFilterCategory);
        if (rvFilterCategory == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.rvFilterCategory))));
        }
        TextView tvExploreOtherCategory = ViewBindings.findChildViewById(root, ViewIds.tvExploreOtherCategory);
        if (tvExploreOtherCategory == null) {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvExploreOtherCategory))));
        } else if (((TextView) ViewBindings.findChildViewById(root, ViewIds.tvFilterByCategory)) != null) {
            // This call matches the ConstraintLayout constructor because a RecyclerView is not a
            // ViewBinding. It yields variant 1, with the text view stored in secondary.
            return new FilterViewBinding((ConstraintLayout) root, rvFilterCategory, tvExploreOtherCategory, 1);
        } else {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvFilterByCategory))));
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 expect a ConstraintLayout, 2 a NestedScrollView and any other value a
        // RelativeLayout. If rootView is of another type, the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (NestedScrollView) this.rootView;
            default:
                return (RelativeLayout) this.rootView;
        }
    }

    public static FilterViewBinding inflateFilterDialog(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_ask_filter, (ViewGroup) null, false);
        View llButtons = ViewBindings.findChildViewById(root, ViewIds.llButtons);
        if (llButtons != null) {
            // The nested button row gets its own binding, which ends up in secondary.
            CancelSubmitBinding bind = CancelSubmitBinding.bind(llButtons);
            // rgDarkMode is cast to RelativeLayout and checked for presence only.
            if (((RelativeLayout) ViewBindings.findChildViewById(root, ViewIds.rgDarkMode)) != null) {
                RecyclerView rvFilterList = ViewBindings.findChildViewById(root, ViewIds.rvFilterList);
                if (rvFilterList == null) {
                    throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.rvFilterList))));
                } else if (((TextView) ViewBindings.findChildViewById(root, ViewIds.tvDialogTitle)) != null) {
                    // A NestedScrollView is not a ConstraintLayout, so this call resolves to the
                    // ViewGroup constructor and produces variant 2.
                    return new FilterViewBinding((NestedScrollView) root, bind, rvFilterList, 2);
                } else {
                    throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.tvDialogTitle))));
                }
            } else {
                throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.rgDarkMode))));
            }
        } else {
            throw new NullPointerException(("Missing required view with ID: ".concat(root.getResources().getResourceName(ViewIds.llButtons))));
        }
    }

    /**
     * The argument order differs from the other constructor: here the RecyclerView comes second
     * and secondary third.
     */
    public FilterViewBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Object secondary, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.secondary = secondary;
    }
}
