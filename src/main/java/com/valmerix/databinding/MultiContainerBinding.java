/*
 * Wraps a root ViewGroup and a content view with a caller-chosen viewType that getRoot uses to
 * cast the root: 0 as ConstraintLayout, 1 as LinearLayout, any other value as CardView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiContainerBinding implements ViewBinding {
    public final ViewGroup rootGroup;
    public final int viewType;
    public final View contentView;

    public MultiContainerBinding(int viewType, View contentView, ViewGroup rootGroup) {
        this.viewType = viewType;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        // The casts are checked at runtime, so the constructor's viewType must match the root's
        // class; e.g. viewType 1 with a CardView root throws ClassCastException.
        switch (viewType) {
            case 0:
                return (ConstraintLayout) rootGroup;
            case 1:
                return (LinearLayout) rootGroup;
            default:
                return (CardView) rootGroup;
        }
    }
}
