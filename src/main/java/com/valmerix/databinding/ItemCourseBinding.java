/*
 * Binds a course list item from an already inflated ConstraintLayout by finding three required
 * text views. Each view is checked right after its own lookup and throws at once with that view's
 * resource name. bind always sets variant 0, and getRoot returns the same root for every variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class ItemCourseBinding implements ViewBinding {

    // Which layout this binding was built for.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView tvCourse;
    public final TextView tvCourse1;
    public final TextView tvDocVid;

    public ItemCourseBinding(ConstraintLayout rootView, TextView tvCourse, TextView tvCourse1, TextView tvDocVid, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.tvCourse = tvCourse;
        this.tvCourse1 = tvCourse1;
        this.tvDocVid = tvDocVid;
    }

    public static ItemCourseBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException before the text views are checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        
        // Lookups run in the order tvCourse, tvCourse1, tvDocVid, so if two are missing the
        // message names the earlier one.
        id = ViewIds.tvCourse;
        TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
        if (tvCourse == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ViewIds.tvCourse1;
        TextView tvCourse1 = ViewBindings.findChildViewById(rootView, id);
        if (tvCourse1 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ViewIds.tvDocVid;
        TextView tvDocVid = ViewBindings.findChildViewById(rootView, id);
        if (tvDocVid == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // bind only ever passes 0; any other variant comes from a direct constructor call.
        return new ItemCourseBinding(root, tvCourse, tvCourse1, tvDocVid , 0);
    }

    @Override
    public View getRoot() {
        // Both branches return rootLayout, so variant does not change the result.
        switch (variant){
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }

    }
}
