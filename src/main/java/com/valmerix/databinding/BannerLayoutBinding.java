package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BannerLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HomeFragmentsBinding tvBannerText;

    private BannerLayoutBinding(LinearLayout rootView, HomeFragmentsBinding tvBannerText) {
        this.rootView = rootView;
        this.tvBannerText = tvBannerText;
    }

    public static BannerLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvBannerText;
            View tvBannerTextView = c.o(id, rootView);
            if (tvBannerTextView == null) {
                break missingId;
            }
            HomeFragmentsBinding tvBannerText = null;
            return new BannerLayoutBinding((LinearLayout) rootView, tvBannerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
