/*
 * Wraps a layout whose only bound view is its LinearLayout root; bind does no child lookup and
 * just casts the given view, which throws if it is not a LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutPaymentFailureBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutPaymentFailureBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutPaymentFailureBinding bind(View rootView) {
        return new LayoutPaymentFailureBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
