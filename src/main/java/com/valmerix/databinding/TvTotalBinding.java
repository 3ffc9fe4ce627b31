/*
 * Binds a LinearLayout root holding one required TextView, setText. bind throws
 * NullPointerException naming that ID if the view is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class TvTotalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView setText;

    private TvTotalBinding(LinearLayout rootView, TextView setText) {
        this.rootView = rootView;
        this.setText = setText;
    }

    public static TvTotalBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.setText;
            TextView setText = ViewBindings.findChildViewById(rootView, id);
            if (setText == null) {
                break missingId;
            }
            // The cast runs only after the lookup succeeds, so a missing view is reported before a
            // wrong root type.
            return new TvTotalBinding((LinearLayout) rootView, setText);
        }
        // Reached only from the break, with id still set to R.id.setText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
