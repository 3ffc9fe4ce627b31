/*
 * Holds only the LinearLayout root of a support bottom sheet, supplied to the constructor and
 * returned by getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomsheetSupportDailogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public BottomsheetSupportDailogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
