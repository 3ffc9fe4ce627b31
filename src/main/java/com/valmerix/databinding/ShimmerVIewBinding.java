/*
 * Binds a loading layout with a LinearLayout root and requires both a shimmer container and a
 * loading label. bind is the only factory, and it returns either both views non-null or an
 * exception.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

public final class ShimmerVIewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tvLoadingText;

    private ShimmerVIewBinding(LinearLayout rootView, ShimmerFrameLayout shimmerLayout, TextView tvLoadingText) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.tvLoadingText = tvLoadingText;
    }

    /**
     * Looks up shimmerLayout first, then tvLoadingText. id is set before each lookup, so the
     * exception below names the first missing view; for example, a layout lacking only the label
     * reports R.id.tvLoadingText.
     */
    public static ShimmerVIewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tvLoadingText;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }
            return new ShimmerVIewBinding((LinearLayout) rootView, shimmerLayout, tvLoadingText);
        }
        // Uses the resource name rather than the integer ID so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
