package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoDataAnalysisBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public NoDataAnalysisBinding(ConstraintLayout rootView, View p1, View p2) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
