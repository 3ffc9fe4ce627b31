package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BannerContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerContainer;

    private BannerContainerBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerContainer = (RelativeLayout) c.o(R.id.bannerContainer, root);
    }

    public static BannerContainerBinding bind(View root) {
        return new BannerContainerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
