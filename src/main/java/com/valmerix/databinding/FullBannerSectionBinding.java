package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class FullBannerSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerButton;
    public final TextView bannerCloseButton;
    public final RelativeLayout bannerContainer;
    public final TextView bannerPriceText;
    public final TextView bannerTitle;

    private FullBannerSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerButton = (RelativeLayout) c.o(R.id.bannerButton, root);
        this.bannerCloseButton = (TextView) c.o(R.id.bannerCloseButton, root);
        this.bannerContainer = (RelativeLayout) c.o(R.id.bannerContainer, root);
        this.bannerPriceText = (TextView) c.o(R.id.bannerPriceText, root);
        this.bannerTitle = (TextView) c.o(R.id.bannerTitle, root);
    }

    public static FullBannerSectionBinding bind(View root) {
        return new FullBannerSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
