/*
 * Wraps a LinearLayout as a binding with no child references.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ExcellentRatingBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ExcellentRatingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ExcellentRatingBinding bind(View rootView) {
        // A root of another type throws ClassCastException here. A null root passes the cast and
        // gives a binding whose root is null.
        return new ExcellentRatingBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
