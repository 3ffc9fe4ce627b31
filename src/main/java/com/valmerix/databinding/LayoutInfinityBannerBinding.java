package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutInfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutInfinityBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutInfinityBannerBinding bind(View rootView) {
        return new LayoutInfinityBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
