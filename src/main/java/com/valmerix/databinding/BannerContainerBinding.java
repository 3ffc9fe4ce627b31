/*
 * Wraps a LinearLayout root and exposes its bannerContainer child, found once by id when bind
 * runs.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BannerContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerContainer;

    private BannerContainerBinding(View root) {
        // The cast requires the root to be a LinearLayout, and bannerContainer is null if no
        // descendant carries that id.
        this.rootView = (LinearLayout) root;
        this.bannerContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerContainer);
    }

    public static BannerContainerBinding bind(View root) {
        return new BannerContainerBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
