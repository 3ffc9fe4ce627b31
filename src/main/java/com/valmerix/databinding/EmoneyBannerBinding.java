/*
 * Wraps a banner whose LinearLayout root holds a card and an amount text. bind casts the root, and
 * the constructor looks up both children without checking them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class EmoneyBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View root;
    public final CardView emoneyCard;
    public final TextView tvEmoneyAmount;

    private EmoneyBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // root is the same object as rootView, typed as View.
        this.root = rootView;
        this.emoneyCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.emoneyCard);
        // This is null when the banner lacks the id.
        this.tvEmoneyAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmoneyAmount);
    }

    public static EmoneyBannerBinding bind(View rootView) {
        return new EmoneyBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
