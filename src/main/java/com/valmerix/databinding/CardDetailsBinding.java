/*
 * Binds a LinearLayout holding a card icon, a CVV input and an expiry field, and fails fast when
 * any of them is missing. bind looks the three ids up in a fixed order and only then builds the
 * instance through the private constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CardDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cardIcon;
    public final EditText cvvInput;
    public final TextView etExpiry;

    private CardDetailsBinding(LinearLayout rootView, ImageView cardIcon, EditText cvvInput, TextView etExpiry) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cvvInput = cvvInput;
        this.etExpiry = etExpiry;
    }

    public static CardDetailsBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below. id holds
        // the last id tried, so the message names the first missing view: a layout without
        // cvvInput reports the resource name of R.id.cvvInput, and etExpiry is never looked up.
        missingId:
        {
            id = R.id.cardIcon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }
            id = R.id.cvvInput;
            EditText cvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cvvInput == null) {
                break missingId;
            }
            id = R.id.etExpiry;
            TextView etExpiry = ViewBindings.findChildViewById(rootView, id);
            if (etExpiry == null) {
                break missingId;
            }
            // The root cast happens only after all three children are found, so a root that is not
            // a LinearLayout throws ClassCastException rather than the missing-view error.
            return new CardDetailsBinding((LinearLayout) rootView, cardIcon, cvvInput, etExpiry);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
