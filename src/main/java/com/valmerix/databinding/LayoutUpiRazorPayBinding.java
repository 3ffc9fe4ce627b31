/*
 * Wraps a form layout with a LinearLayout root and four child views found by findViewById in the
 * constructor; none is checked, so each is null when its ID is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutUpiRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rlUpiPayment;
    public final android.widget.RelativeLayout container;
    public final android.widget.EditText vpaInput;
    public final android.widget.TextView payButton;

    private LayoutUpiRazorPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Field names differ from the IDs read: container comes from R.id.upiFormLayout, vpaInput
        // from R.id.etVpa and payButton from R.id.tvUpiPay. View.findViewById also matches the
        // root itself.
        this.rlUpiPayment = rootView.findViewById(com.valmerix.R.id.rlUpiPayment);
        this.container = rootView.findViewById(com.valmerix.R.id.upiFormLayout);
        this.vpaInput = rootView.findViewById(com.valmerix.R.id.etVpa);
        this.payButton = rootView.findViewById(com.valmerix.R.id.tvUpiPay);
    }

    public static LayoutUpiRazorPayBinding bind(View rootView) {
        return new LayoutUpiRazorPayBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
