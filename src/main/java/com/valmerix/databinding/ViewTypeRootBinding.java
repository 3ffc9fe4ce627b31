/*
 * Wraps a root ViewGroup and an arbitrary tag, and getRoot returns the root cast by viewType: 0 to
 * ConstraintLayout, 1 to RelativeLayout, anything else to LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTypeRootBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final int viewType;
    public final Object tag;
    
    public ViewTypeRootBinding(int viewType, ViewGroup rootView, Object tag) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    public View getRoot() {
        // The casts are checked at runtime, so the caller's viewType must match the root's class;
        // e.g. viewType 2 with a RelativeLayout root throws ClassCastException.
        switch (viewType) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
