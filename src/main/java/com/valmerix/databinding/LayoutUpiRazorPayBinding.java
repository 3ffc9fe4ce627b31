package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutUpiRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutUpiRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutUpiRazorPayBinding bind(View rootView) {
        return new LayoutUpiRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
