/*
 * Keeps a caller-supplied LinearLayout root and finds one banner container beneath it during
 * construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class HomeFragmentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bannerLayout;

    public HomeFragmentsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findChildViewById returns null when no descendant carries this id, which leaves
        // bannerLayout null rather than throwing.
        this.bannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bannerLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
