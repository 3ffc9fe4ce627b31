/*
 * Builds a binding for a LinearLayout root by finding its children in the constructor. Three child
 * views are handed to nested offer binding classes, and two LinearLayouts are stored directly.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentLearnNewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final OfferBindingBinding offerBinding;
    public final OfferBannerBinding offerBanner;
    public final OfferStripBinding offerStrip;
    public final LinearLayout offlineLayout;
    public final LinearLayout progressLayout;

    public FragmentLearnNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findChildViewById searches only below rootView and returns null when no child has the
        // id. No check follows, so a missing id reaches each bind call as null.
        this.offerBinding = OfferBindingBinding.bind(ViewBindings.findChildViewById(rootView, R.id.offerBinding));
        this.offerBanner = OfferBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.offerBanner));
        this.offerStrip = OfferStripBinding.bind(ViewBindings.findChildViewById(rootView, R.id.offerStrip));
        // The casts keep null, so offlineLayout or progressLayout is null when its id is absent,
        // and a view of another class throws ClassCastException.
        this.offlineLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.offlineLayout);
        this.progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progressLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
