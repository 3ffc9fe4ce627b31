/*
 * Gives typed access to an offer banner's two RelativeLayouts and its timer and "ends in" text
 * views. bind always succeeds for a LinearLayout root, because the constructor stores each lookup
 * result unchecked. Any child field is null when that id is absent, and a cast throws
 * ClassCastException only for a view of the wrong class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class OfferBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerRoot;
    public final TextView tvOfferTimer;
    public final TextView tvOfferEndsIn;

    private OfferBannerBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerLayout);
        this.bannerRoot = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerRoot);
        this.tvOfferTimer = (TextView) ViewBindings.findChildViewById(root, R.id.tvOfferTimer);
        this.tvOfferEndsIn = (TextView) ViewBindings.findChildViewById(root, R.id.tvOfferEndsIn);
    }

    public static OfferBannerBinding bind(View root) {
        return new OfferBannerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
