package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class HomeFragmentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bannerLayout;

    public HomeFragmentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.bannerLayout = (LinearLayout) c.o(R.id.bannerLayout, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
