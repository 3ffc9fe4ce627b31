/*
 * Binds either of two layouts into one class. inflate builds from dialog_chapters, with a
 * LinearLayout root and a RecyclerView child. bind wraps an existing ConstraintLayout that holds
 * an icon and two text views. variant records which path built the instance and decides the cast
 * that getRoot applies.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class ChaptersBinding implements ViewBinding {
    // Selects the root layout type: 0 LinearLayout, 1 RelativeLayout, otherwise ConstraintLayout
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Typed Object, so callers must cast it back: a RecyclerView when variant is 0 and an
     * ImageView when it is 2.
     */
    public final Object childView;

    public ChaptersBinding(int variant, ViewGroup viewGroup, Object childView) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.childView = childView;
    }

    @Override
    public final View getRoot() {
        // Each cast checks rootView against the type the variant names, so a variant that
        // disagrees with the stored root throws ClassCastException. Neither bind nor inflate
        // produces variant 1.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public static ChaptersBinding bind(View view) {
        int id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, id);
        if (ivIcon != null) {
            id = R.id.tv1;
            // tv1 and tvreAttempt must exist but are not stored. id is set before each lookup so
            // the error names the first one that is missing.
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.tvreAttempt;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    // Passes 2, which getRoot handles as a ConstraintLayout through its default
                    // branch.
                    return new ChaptersBinding(2, (ConstraintLayout) view, ivIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChaptersBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_chapters, null, false);
        int id = R.id.rvChapters;
        RecyclerView rvChapters = ViewBindings.findChildViewById(inflate, id);
        if (rvChapters != null) {
            return new ChaptersBinding(0, (LinearLayout) inflate, rvChapters);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
