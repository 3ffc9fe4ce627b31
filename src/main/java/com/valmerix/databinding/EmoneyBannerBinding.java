package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class EmoneyBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    private EmoneyBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static EmoneyBannerBinding bind(View rootView) {
        return new EmoneyBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
