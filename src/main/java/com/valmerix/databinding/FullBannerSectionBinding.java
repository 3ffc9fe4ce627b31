/*
 * Wraps an already inflated banner section. bind hands the given view to the constructor, which
 * casts it to LinearLayout and resolves the button, the close control, the container, the price
 * text and the title beneath it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
        this.bannerButton = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerButton);
        this.bannerCloseButton = (TextView) ViewBindings.findChildViewById(root, R.id.bannerCloseButton);
        this.bannerContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerContainer);
        this.bannerPriceText = (TextView) ViewBindings.findChildViewById(root, R.id.bannerPriceText);
        this.bannerTitle = (TextView) ViewBindings.findChildViewById(root, R.id.bannerTitle);
    }

    /**
     * No inflation or null check happens here. The root must be a LinearLayout, otherwise the
     * constructor's cast throws ClassCastException.
     */
    public static FullBannerSectionBinding bind(View root) {
        return new FullBannerSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
