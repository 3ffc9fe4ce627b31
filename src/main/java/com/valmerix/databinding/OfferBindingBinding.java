/*
 * Binds an offer view in which only the timer text is required, and bind throws
 * NullPointerException naming it when it is absent. The constructor looks up the container
 * LinearLayout afterwards without a check, so offerContainer can be null on a returned instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class OfferBindingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView offerTimerText;
    public final LinearLayout offerContainer;

    private OfferBindingBinding(LinearLayout rootView, TextView offerTimerText) {
        this.rootView = rootView;
        this.offerTimerText = offerTimerText;
        // Searched after the required check has passed; findChildViewById returns null on no
        // match, and a child with this id that is not a LinearLayout throws ClassCastException.
        this.offerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.offerContainer);
    }

    public static OfferBindingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.offerTimerText;
            TextView offerTimerText = ViewBindings.findChildViewById(rootView, id);
            if (offerTimerText == null) {
                break missingId;
            }
            return new OfferBindingBinding((LinearLayout) rootView, offerTimerText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
