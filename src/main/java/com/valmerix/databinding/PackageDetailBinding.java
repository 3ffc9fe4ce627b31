package com.valmerix.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PackageDetailBinding implements ViewBinding {
    public final CardView rootView;

    public PackageDetailBinding(CardView rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
