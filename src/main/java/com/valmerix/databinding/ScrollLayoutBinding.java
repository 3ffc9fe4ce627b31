package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ScrollLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ScrollLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ScrollLayoutBinding bind(View rootView) {
        return new ScrollLayoutBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
