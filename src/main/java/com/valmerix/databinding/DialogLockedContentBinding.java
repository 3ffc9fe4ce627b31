/*
 * Binds a locked-content dialog layout. inflate loads it, looks up four required children by id in
 * a fixed order, and wraps them with the RelativeLayout root in a variant-0 binding. A second
 * constructor, variant 1, fills the same fields from a RoundedImageView and a RelativeLayout
 * instead. Callers read the public fields directly, and getRoot returns the root in both variants.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogLockedContentBinding implements ViewBinding {
    // Which of the two constructors built this binding.
    public final int variant;
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Typed View because it holds a TextView in variant 0 and a RelativeLayout in variant 1.
     */
    public final View actionView;

    public DialogLockedContentBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.rootLayout = relativeLayout;
        this.imageView = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.actionView = textView3;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
     * window or container itself.
     */
    public static DialogLockedContentBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(LayoutIds.dialog_locked_content, null, false);
        // id is reassigned before each lookup, so when one returns null the exception below names
        // that view; for example, if tvContent is absent, id still holds ViewIds.tvContent at the
        // throw.
        int id = ViewIds.ivlock;
        ImageView ivlock = ViewBindings.findChildViewById(view, id);
        if (ivlock != null) {
            id = ViewIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = ViewIds.tvContentDescription;
                TextView tvContentDescription = ViewBindings.findChildViewById(view, id);
                if (tvContentDescription != null) {
                    id = ViewIds.tvGotIt;
                    TextView tvGotIt = ViewBindings.findChildViewById(view, id);
                    if (tvGotIt != null) {
                        // The inflated root is cast to RelativeLayout, so a layout with a
                        // different root class would throw ClassCastException here.
                        return new DialogLockedContentBinding(
                                (RelativeLayout) view,
                                ivlock,
                                tvContent,
                                tvContentDescription,
                                tvGotIt);
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the last id tried into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Variant 1: the RoundedImageView fills imageView and the RelativeLayout fills actionView.
     */
    public DialogLockedContentBinding(RelativeLayout relativeLayout, RoundedImageView roundedImageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootLayout = relativeLayout;
        this.imageView = roundedImageView;
        this.actionView = relativeLayout2;
        this.titleText = textView;
        this.descriptionText = textView2;
    }
}
