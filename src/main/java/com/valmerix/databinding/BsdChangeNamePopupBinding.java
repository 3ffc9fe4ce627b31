package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BsdChangeNamePopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public BsdChangeNamePopupBinding(ConstraintLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
