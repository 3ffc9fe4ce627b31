/*
 * Groups a screen's RelativeLayout root, a CardView, a NestedScrollView and four nested bindings
 * (LockedCourseDialogBinding, SurveyBinding, PromoBinding, BannerBinding) under one object. No
 * inflate or bind method is defined, so the constructor is the only way the fields get set, and it
 * stores each argument unchecked.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardView cardView;
    public final LockedCourseDialogBinding section;
    public final SurveyBinding toolbar;
    public final NestedScrollView scrollView;
    public final PromoBinding emptyState;
    public final BannerBinding footer;

    public NestedScrollBinding(RelativeLayout rootView,
                               CardView cardView,
                               LockedCourseDialogBinding section,
                               SurveyBinding toolbar,
                               NestedScrollView scrollView,
                               PromoBinding emptyState,
                               BannerBinding footer) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.section = section;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
        this.footer = footer;
    }

    /**
     * Returns rootView as passed to the constructor, not the root of any nested binding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
