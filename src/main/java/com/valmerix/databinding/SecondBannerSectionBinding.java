package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class SecondBannerSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerButton2;
    public final ImageView closeButton2;
    public final ScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    private SecondBannerSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerButton2 = (RelativeLayout) c.o(R.id.bannerButton2, root);
        this.closeButton2 = (ImageView) c.o(R.id.closeButton2, root);
        this.scrollContainer = (ScrollView) c.o(R.id.scrollContainer, root);
        this.subtitleText = (TextView) c.o(R.id.subtitleText, root);
        this.titleText = (TextView) c.o(R.id.titleText, root);
    }

    public static SecondBannerSectionBinding bind(View root) {
        return new SecondBannerSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
