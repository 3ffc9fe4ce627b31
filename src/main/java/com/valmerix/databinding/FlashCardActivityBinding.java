package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

public final class FlashCardActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager viewPager;

    public FlashCardActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.viewPager = (ViewPager) c.o(R.id.viewPager, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
