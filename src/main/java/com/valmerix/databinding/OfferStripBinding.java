/*
 * Binds a LinearLayout root and its single required timer text view. bind returns an instance only
 * when the timer is found; otherwise it throws NullPointerException whose message is the timer's
 * resource name. A root of another type throws ClassCastException at the cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class OfferStripBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvOfferTimer;

    private OfferStripBinding(LinearLayout rootView, TextView tvOfferTimer) {
        this.rootView = rootView;
        this.tvOfferTimer = tvOfferTimer;
    }

    public static OfferStripBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvOfferTimer;
            TextView tvOfferTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTimer == null) {
                break missingId;
            }
            return new OfferStripBinding((LinearLayout) rootView, tvOfferTimer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
