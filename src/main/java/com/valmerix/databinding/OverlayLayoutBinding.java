/*
 * Wraps an overlay whose only bound view is its root: bind casts the view to LinearLayout,
 * throwing ClassCastException for other types, and searches no children.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class OverlayLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    private OverlayLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static OverlayLayoutBinding bind(View rootView) {
        return new OverlayLayoutBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
