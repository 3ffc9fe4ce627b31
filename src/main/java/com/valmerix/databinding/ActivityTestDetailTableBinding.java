/*
 * Keeps references to a RelativeLayout root, a toolbar binding object, a ViewPager and a custom
 * tab layout. All are passed in by the caller and fixed as final fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.util.CustomTabLayout_Stolzl;

public final class ActivityTestDetailTableBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ToolbarBinding toolbar;
    public final CustomTabLayout_Stolzl tabs;
    public final ViewPager viewPager;

    /**
     * Argument order differs from field order, with viewPager before tabs, so callers must follow
     * this signature exactly.
     */
    public ActivityTestDetailTableBinding(RelativeLayout rootView, GiftActivationDialogBinding p1, ViewPager viewPager, CustomTabLayout_Stolzl tabs, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
