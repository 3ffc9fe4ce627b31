package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutWeakTopicsBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutWeakTopicsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutWeakTopicsBinding bind(View rootView) {
        return new LayoutWeakTopicsBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
