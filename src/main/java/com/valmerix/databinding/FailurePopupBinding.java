/*
 * Binds a failure popup made of a RelativeLayout container and its text inside a LinearLayout
 * root. bind requires both views and returns a fixed set of references.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FailurePopupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlFailurePopup;
    public final TextView tvFailureText;

    private FailurePopupBinding(LinearLayout rootView, RelativeLayout rlFailurePopup, TextView tvFailureText) {
        this.rootView = rootView;
        this.rlFailurePopup = rlFailurePopup;
        this.tvFailureText = tvFailureText;
    }

    public static FailurePopupBinding bind(View rootView) {
        int id;
        missingId:
        {
            // rlFailurePopup is looked up before tvFailureText, so it is the one reported when
            // both are missing.
            id = R.id.rlFailurePopup;
            RelativeLayout rlFailurePopup = ViewBindings.findChildViewById(rootView, id);
            if (rlFailurePopup == null) {
                break missingId;
            }
            id = R.id.tvFailureText;
            TextView tvFailureText = ViewBindings.findChildViewById(rootView, id);
            if (tvFailureText == null) {
                break missingId;
            }
            return new FailurePopupBinding((LinearLayout) rootView, rlFailurePopup, tvFailureText);
        }
        // The message joins a fixed prefix and the id's resource name, such as
        // package:id/tvFailureText, to show which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
