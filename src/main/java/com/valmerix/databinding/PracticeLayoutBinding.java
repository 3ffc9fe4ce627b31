/*
 * Binds a practice layout with a LinearLayout root and requires a card and a practice button among
 * its children. bind is the only factory, and it either returns both views non-null or throws.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PracticeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView card;
    public final TextView practiceButton;

    private PracticeLayoutBinding(LinearLayout rootView, CardView card, TextView practiceButton) {
        this.rootView = rootView;
        this.card = card;
        this.practiceButton = practiceButton;
    }

    /**
     * Checks card before practiceButton, so when both are missing the exception reports the card's
     * ID. id is reassigned before each lookup so the throw below names whichever lookup failed.
     */
    public static PracticeLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.practiceButton;
            TextView practiceButton = ViewBindings.findChildViewById(rootView, id);
            if (practiceButton == null) {
                break missingId;
            }
            return new PracticeLayoutBinding((LinearLayout) rootView, card, practiceButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
