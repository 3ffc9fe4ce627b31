/*
 * Keeps only the CardView root of a pricing layout; callers build it through the public
 * constructor and read the root back through getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PricingBinding implements ViewBinding {
    public final CardView rootView;

    public PricingBinding(CardView rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
