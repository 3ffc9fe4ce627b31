/*
 * Binds a layout with a LinearLayout root and one continue button, so callers reach the button
 * through a typed field instead of a lookup.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutPaymentSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnContinue;

    private LayoutPaymentSuccessBinding(LinearLayout rootView, Button btnContinue) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
    }

    /**
     * Finds btnContinue among the root's descendants; if it is absent the labelled block is left
     * and a NullPointerException names the missing ID, so a returned binding never holds a null
     * button. The root is cast only on success.
     */
    public static LayoutPaymentSuccessBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            return new LayoutPaymentSuccessBinding((LinearLayout) rootView, btnContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
