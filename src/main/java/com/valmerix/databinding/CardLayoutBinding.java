/*
 * Binds a LinearLayout with four card-entry text views and refuses to build a binding unless all
 * four exist. bind checks the ids in the order CVV, expiry, name, number and throws on the first
 * one that is absent; the private constructor only stores what bind found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CardLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cardCvvInput;
    public final TextView cardExpiryInput;
    public final TextView cardNameInput;
    public final TextView cardNumberInput;

    private CardLayoutBinding(LinearLayout rootView, TextView cardCvvInput, TextView cardExpiryInput, TextView cardNameInput, TextView cardNumberInput) {
        this.rootView = rootView;
        this.cardCvvInput = cardCvvInput;
        this.cardExpiryInput = cardExpiryInput;
        this.cardNameInput = cardNameInput;
        this.cardNumberInput = cardNumberInput;
    }

    public static CardLayoutBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so when a check breaks out of the block it still
        // holds the id that failed. For example, if cardNameInput is missing, the exception
        // message carries its resource name and cardNumberInput is never searched.
        missingId:
        {
            id = R.id.cardCvvInput;
            TextView cardCvvInput = ViewBindings.findChildViewById(rootView, id);
            if (cardCvvInput == null) {
                break missingId;
            }
            id = R.id.cardExpiryInput;
            TextView cardExpiryInput = ViewBindings.findChildViewById(rootView, id);
            if (cardExpiryInput == null) {
                break missingId;
            }
            id = R.id.cardNameInput;
            TextView cardNameInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInput == null) {
                break missingId;
            }
            id = R.id.cardNumberInput;
            TextView cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }
            return new CardLayoutBinding((LinearLayout) rootView, cardCvvInput, cardExpiryInput, cardNameInput, cardNumberInput);
        }
        // getResourceName returns the full package:type/entry form, which lets the message name
        // the view even though only an int was tracked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
