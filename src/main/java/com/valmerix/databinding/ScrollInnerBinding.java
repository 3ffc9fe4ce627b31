/*
 * Holds the caller-supplied LinearLayout that sits inside a scrolling container and returns it
 * from getRoot; no child views are bound.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollInnerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ScrollInnerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
