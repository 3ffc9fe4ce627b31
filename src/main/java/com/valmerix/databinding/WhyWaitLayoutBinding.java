/*
 * Binds a LinearLayout root with one required TextView, tvWhyWait. If that view is absent, bind
 * fails with a NullPointerException that names its ID.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class WhyWaitLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvWhyWait;

    private WhyWaitLayoutBinding(LinearLayout rootView, TextView tvWhyWait) {
        this.rootView = rootView;
        this.tvWhyWait = tvWhyWait;
    }

    public static WhyWaitLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the throw below can name R.id.tvWhyWait.
            id = R.id.tvWhyWait;
            TextView tvWhyWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyWait == null) {
                break missingId;
            }
            // The cast runs only after the lookup succeeds, so a missing view is reported first.
            return new WhyWaitLayoutBinding((LinearLayout) rootView, tvWhyWait);
        }
        // Reached only through the break, and the message carries the resource name of the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
