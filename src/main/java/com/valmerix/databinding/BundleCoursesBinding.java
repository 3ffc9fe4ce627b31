/*
 * Wraps an already-inflated LinearLayout and finds two views below it by id so callers can reach
 * them as fields. bind is the entry point; it returns null for a null root instead of throwing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class BundleCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * This is null when no view below the root has this id, because ViewBindings.findChildViewById
     * searches the root's children and never matches the root itself.
     */
    public final View bundleCoursesContainer;
    public final TextView tvUnlockCourses;

    private BundleCoursesBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bundleCoursesContainer = (View) ViewBindings.findChildViewById(root, R.id.bundleCoursesContainer);
        this.tvUnlockCourses = (TextView) ViewBindings.findChildViewById(root, R.id.tvUnlockCourses);
    }

    public static BundleCoursesBinding bind(View root) {
        return root == null ? null : new BundleCoursesBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
