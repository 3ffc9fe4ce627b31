package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class FullBannerSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentHomeBinding bannerButton;
    public final TextView bannerCloseButton;
    public final ContentHomeBinding bannerPriceText;
    public final ContentHomeBinding bannerTitle;

    private FullBannerSectionBinding(LinearLayout rootView, ContentHomeBinding bannerButton, TextView bannerCloseButton, ContentHomeBinding bannerPriceText, ContentHomeBinding bannerTitle) {
        this.rootView = rootView;
        this.bannerButton = bannerButton;
        this.bannerCloseButton = bannerCloseButton;
        this.bannerPriceText = bannerPriceText;
        this.bannerTitle = bannerTitle;
    }

    public static FullBannerSectionBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bannerButton;
            View bannerButtonView = c.o(id, rootView);
            if (bannerButtonView == null) {
                break missingId;
            }
            ContentHomeBinding bannerButton = null;
            id = R.id.bannerCloseButton;
            TextView bannerCloseButton = (TextView) c.o(id, rootView);
            if (bannerCloseButton == null) {
                break missingId;
            }
            id = R.id.bannerPriceText;
            View bannerPriceTextView = c.o(id, rootView);
            if (bannerPriceTextView == null) {
                break missingId;
            }
            ContentHomeBinding bannerPriceText = null;
            id = R.id.bannerTitle;
            View bannerTitleView = c.o(id, rootView);
            if (bannerTitleView == null) {
                break missingId;
            }
            ContentHomeBinding bannerTitle = null;
            return new FullBannerSectionBinding((LinearLayout) rootView, bannerButton, bannerCloseButton, bannerPriceText, bannerTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
