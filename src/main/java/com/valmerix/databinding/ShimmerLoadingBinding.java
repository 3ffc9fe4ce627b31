package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ShimmerLoadingBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ShimmerLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ShimmerLoadingBinding bind(View rootView) {
        return new ShimmerLoadingBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
