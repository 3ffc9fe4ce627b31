/*
 * Binds an empty-state layout by finding the layoutEmpty child under a LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View layoutEmpty;
    public final View emptyStateView;

    public LayoutEmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Both fields point to the same view, and both are null when no child has layoutEmpty,
        // because no check follows the lookup.
        this.layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layoutEmpty);
        this.emptyStateView = layoutEmpty;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
