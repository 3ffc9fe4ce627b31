package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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

    public static ShimmerVIewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) c.o(id, rootView);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tvLoadingText;
            TextView tvLoadingText = (TextView) c.o(id, rootView);
            if (tvLoadingText == null) {
                break missingId;
            }
            return new ShimmerVIewBinding((LinearLayout) rootView, shimmerLayout, tvLoadingText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
