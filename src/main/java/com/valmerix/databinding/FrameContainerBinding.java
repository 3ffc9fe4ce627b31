/*
 * Pairs a ConstraintLayout root with a FrameLayout container; with no bind or inflate, callers
 * must find both views and pass them in, and getRoot returns the root as given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final FrameLayout frameContainer;

    public FrameContainerBinding(ConstraintLayout rootLayout, FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
