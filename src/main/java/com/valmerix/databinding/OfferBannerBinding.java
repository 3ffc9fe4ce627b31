package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class OfferBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerRoot;
    public final TextView tvOfferTimer;
    public final TextView tvOfferEndsIn;

    private OfferBannerBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerLayout = (RelativeLayout) c.o(R.id.bannerLayout, root);
        this.bannerRoot = (RelativeLayout) c.o(R.id.bannerRoot, root);
        this.tvOfferTimer = (TextView) c.o(R.id.tvOfferTimer, root);
        this.tvOfferEndsIn = (TextView) c.o(R.id.tvOfferEndsIn, root);
    }

    public static OfferBannerBinding bind(View root) {
        return new OfferBannerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
