/*
 * Binds a loading layout with a LinearLayout root, a shimmer container and a loading label.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ShimmerLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, exposed as a plain View.
     */
    public final View root;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tvLoadingText;

    /**
     * Both lookups are unchecked, so shimmerLayout or tvLoadingText may be null when the layout
     * lacks that ID, and a view of the wrong type throws ClassCastException.
     */
    private ShimmerLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout);
        this.tvLoadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoadingText);
    }

    public static ShimmerLoadingBinding bind(View rootView) {
        return new ShimmerLoadingBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
