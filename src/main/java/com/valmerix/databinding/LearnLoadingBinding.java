/*
 * Binds a LinearLayout root with a progress view and a ShimmerFrameLayout from the Facebook
 * shimmer library, both found by ID without null checks.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class LearnLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View progressView;
    /**
     * The cast throws only if a view of another class holds R.id.shimmerView; a missing view just
     * gives null.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

    private LearnLoadingBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.progressView = ViewBindings.findChildViewById(root, R.id.progressView);
        this.shimmerView = (com.facebook.shimmer.ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmerView);
    }

    /**
     * Passes a null root through as a null binding rather than failing.
     */
    public static LearnLoadingBinding bind(View root) {
        return root == null ? null : new LearnLoadingBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
