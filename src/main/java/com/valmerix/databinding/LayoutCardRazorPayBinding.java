package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutCardRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutCardRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutCardRazorPayBinding bind(View rootView) {
        return new LayoutCardRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
