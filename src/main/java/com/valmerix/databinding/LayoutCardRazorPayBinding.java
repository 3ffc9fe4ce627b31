package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutCardRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View cardPaymentLayout;
    public final TextView tvExpiryDate;

    private LayoutCardRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cardPaymentLayout = rootView.findViewById(com.valmerix.R.id.cardPaymentLayout);
        this.tvExpiryDate = rootView.findViewById(com.valmerix.R.id.tvExpiryDate);
    }

    public static LayoutCardRazorPayBinding bind(View rootView) {
        return new LayoutCardRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
