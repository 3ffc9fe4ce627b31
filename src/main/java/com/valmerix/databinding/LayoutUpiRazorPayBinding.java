package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutUpiRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rlUpiPayment;

    private LayoutUpiRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rlUpiPayment = rootView.findViewById(com.valmerix.R.id.rlUpiPayment);
    }

    public static LayoutUpiRazorPayBinding bind(View rootView) {
        return new LayoutUpiRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
