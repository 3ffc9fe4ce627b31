package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class RewardBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    private RewardBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static RewardBannerBinding bind(View rootView) {
        return new RewardBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
