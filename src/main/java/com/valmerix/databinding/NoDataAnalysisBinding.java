/*
 * Stores a ConstraintLayout root and two caller-supplied views: the second constructor argument
 * becomes ivEmpty and the third becomes tvContinueLearning. root and rootView are the same object,
 * and nothing is looked up or checked.
 */
package com.valmerix.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoDataAnalysisBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View root;
    public final View ivEmpty;
    public final View tvContinueLearning;

    public NoDataAnalysisBinding(ConstraintLayout rootView, View p1, View p2) {
        this.rootView = rootView;
        this.root = rootView;
        this.ivEmpty = p1;
        this.tvContinueLearning = p2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
