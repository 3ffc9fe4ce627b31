package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutPaymentSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutPaymentSuccessBinding btnContinue;

    private LayoutPaymentSuccessBinding(LinearLayout rootView, LayoutPaymentSuccessBinding btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    public static LayoutPaymentSuccessBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnContinue;
            View btnContinueView = c.o(id, rootView);
            if (btnContinueView == null) {
                break missingId;
            }
            LayoutPaymentSuccessBinding btnContinue = null;
            return new LayoutPaymentSuccessBinding((LinearLayout) rootView, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
