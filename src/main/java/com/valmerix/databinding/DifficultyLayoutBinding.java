/*
 * Binds an already inflated layout whose LinearLayout root holds a card and three icons. Only bind
 * creates instances, because the constructor is private, and bind rejects any tree that lacks one
 * of the four views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DifficultyLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView card;
    public final ImageView easyIcon;
    public final ImageView hardIcon;
    public final ImageView mediumIcon;

    private DifficultyLayoutBinding(LinearLayout rootView, CardView card, ImageView easyIcon, ImageView hardIcon, ImageView mediumIcon) {
        this.rootView = rootView;
        this.card = card;
        this.easyIcon = easyIcon;
        this.hardIcon = hardIcon;
        this.mediumIcon = mediumIcon;
    }

    /**
     * Checks card, easyIcon, hardIcon and mediumIcon in that order and throws for the first one
     * missing. If all four are present but the root is not a LinearLayout, the cast throws
     * ClassCastException instead.
     */
    public static DifficultyLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.easyIcon;
            ImageView easyIcon = ViewBindings.findChildViewById(rootView, id);
            if (easyIcon == null) {
                break missingId;
            }
            id = R.id.hardIcon;
            ImageView hardIcon = ViewBindings.findChildViewById(rootView, id);
            if (hardIcon == null) {
                break missingId;
            }
            id = R.id.mediumIcon;
            ImageView mediumIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediumIcon == null) {
                break missingId;
            }
            return new DifficultyLayoutBinding((LinearLayout) rootView, card, easyIcon, hardIcon, mediumIcon);
        }
        // getResourceName turns the numeric id into a readable name for the message, such as
        // package:id/card.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
