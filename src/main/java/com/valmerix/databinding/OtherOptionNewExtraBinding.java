package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OtherOptionNewExtraBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public OtherOptionNewExtraBinding(ConstraintLayout rootView, View p1, View p2, View p3, View p4, View p5) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
