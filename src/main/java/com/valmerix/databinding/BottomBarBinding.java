/*
 * Wraps the LinearLayout root of a bottom bar, keeping no child views, and returns it from
 * getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public BottomBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
