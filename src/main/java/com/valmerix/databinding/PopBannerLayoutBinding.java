package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class PopBannerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentHomeBinding bannerTitle;

    private PopBannerLayoutBinding(LinearLayout rootView, ContentHomeBinding bannerTitle) {
        this.rootView = rootView;
        this.bannerTitle = bannerTitle;
    }

    public static PopBannerLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bannerTitle;
            View bannerTitleView = c.o(id, rootView);
            if (bannerTitleView == null) {
                break missingId;
            }
            ContentHomeBinding bannerTitle = null;
            return new PopBannerLayoutBinding((LinearLayout) rootView, bannerTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
