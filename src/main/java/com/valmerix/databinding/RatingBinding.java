/*
 * Wraps a rating layout's LinearLayout root without binding any child views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class RatingBinding implements ViewBinding {
    public final LinearLayout rootView;

    private RatingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The cast throws ClassCastException when the root passed in is some other view type.
     */
    public static RatingBinding bind(View rootView) {
        return new RatingBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
