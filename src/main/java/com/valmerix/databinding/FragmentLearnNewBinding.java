package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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
        this.offerBinding = OfferBindingBinding.bind(c.o(R.id.offerBinding, rootView));
        this.offerBanner = OfferBannerBinding.bind(c.o(R.id.offerBanner, rootView));
        this.offerStrip = OfferStripBinding.bind(c.o(R.id.offerStrip, rootView));
        this.offlineLayout = (LinearLayout) c.o(R.id.offlineLayout, rootView);
        this.progressLayout = (LinearLayout) c.o(R.id.progressLayout, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
