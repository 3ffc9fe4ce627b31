/*
 * Holds the LinearLayout root of this content section as supplied to the constructor and returns
 * it unchanged from getRoot, binding nothing else.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenContentSection5Binding implements ViewBinding {
    public final LinearLayout rootView;

    public ScreenContentSection5Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
