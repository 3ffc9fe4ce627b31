/*
 * Holds a RelativeLayout root together with an image view and an already built
 * InfinityBannerBinding3; the public constructor stores those three arguments and does no lookups,
 * and getRoot returns the root given to it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

public final class NestedInfinityActivity implements ViewBinding {
    public final RelativeLayout rootView;
    public final InfinityBannerBinding3 binding;
    public final ImageView llUpi;

    public NestedInfinityActivity(RelativeLayout rootView, View p1, View p2, ImageView llUpi, View p4, InfinityBannerBinding3 binding, int p6) {
        this.rootView = rootView;
        this.llUpi = llUpi;
        this.binding = binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
