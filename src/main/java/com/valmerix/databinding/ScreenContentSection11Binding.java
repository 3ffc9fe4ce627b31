/*
 * Stores the LinearLayout root of this content section as given by the caller; getRoot returns it
 * and no children are looked up.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenContentSection11Binding implements ViewBinding {
    public final LinearLayout rootView;

    public ScreenContentSection11Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
