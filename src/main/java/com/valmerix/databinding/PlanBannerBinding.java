/*
 * Wraps a plan banner layout whose root is a LinearLayout and exposes no child views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class PlanBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    private PlanBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Performs no lookups; the cast throws ClassCastException if the given root is not a
     * LinearLayout.
     */
    public static PlanBannerBinding bind(View rootView) {
        return new PlanBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
