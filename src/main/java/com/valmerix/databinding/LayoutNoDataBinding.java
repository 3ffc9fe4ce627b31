package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutNoDataBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutNoDataBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutNoDataBinding bind(View rootView) {
        return new LayoutNoDataBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
