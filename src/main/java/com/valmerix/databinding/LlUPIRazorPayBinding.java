/*
 * Wraps a LinearLayout root and its one required RelativeLayout child; bind throws
 * NullPointerException naming the child's id when the lookup finds nothing, and otherwise returns
 * an instance with both fields set.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LlUPIRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlUpiPayment;

    private LlUPIRazorPayBinding(LinearLayout rootView, RelativeLayout rlUpiPayment) {
        this.rootView = rootView;
        this.rlUpiPayment = rlUpiPayment;
    }

    public static LlUPIRazorPayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rlUpiPayment;
            RelativeLayout rlUpiPayment = ViewBindings.findChildViewById(rootView, id);
            if (rlUpiPayment == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException for any other root type, even
            // when the child was found.
            return new LlUPIRazorPayBinding((LinearLayout) rootView, rlUpiPayment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
