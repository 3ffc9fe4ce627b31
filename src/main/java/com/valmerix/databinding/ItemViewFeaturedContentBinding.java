/*
 * Binds a featured-content card whose root is a CardView, and locates its image, its text and an
 * inner card by id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

public final class ItemViewFeaturedContentBinding implements ViewBinding {
    public final CardView rootView;
    public final RoundedImageView secondView;
    public final TextView thirdView;
    public final CardView firstView;

    public ItemViewFeaturedContentBinding(CardView rootView, View p1, View p2, View p3) {
        this.rootView = rootView;
        // ViewBindings.findChildViewById searches only the root's children and their descendants,
        // never the root itself, and yields null when an id is absent. A found view of the wrong
        // type throws ClassCastException.
        this.secondView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.secondView);
        this.thirdView = (TextView) ViewBindings.findChildViewById(rootView, R.id.thirdView);
        this.firstView = (CardView) ViewBindings.findChildViewById(rootView, R.id.firstView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
