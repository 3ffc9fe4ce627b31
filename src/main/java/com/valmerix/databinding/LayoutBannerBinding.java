package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentHomeBinding rlBanner;

    private LayoutBannerBinding(LinearLayout rootView, ContentHomeBinding rlBanner) {
        this.rootView = rootView;
        this.rlBanner = rlBanner;
    }

    public static LayoutBannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rlBanner;
            View rlBannerView = c.o(id, rootView);
            if (rlBannerView == null) {
                break missingId;
            }
            ContentHomeBinding rlBanner = null;
            return new LayoutBannerBinding((LinearLayout) rootView, rlBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
