/*
 * Gives two dialog layouts one set of view fields. A general constructor takes the variant from
 * the caller, while a LinearLayout-based one fixes it at 1. getRoot casts the stored root to the
 * layout class that matches the variant before returning it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCouponBinding implements ViewBinding {
    public final View bottomView;
    // Which layout this binding was built for.
    public final int variant;
    public final ViewGroup rootLayout;
    public final View titleText;
    public final TextView topView;

    /**
     * The caller picks the variant, and getRoot casts the root to CoordinatorLayout for 0 and to
     * LinearLayout otherwise, so the ViewGroup passed here must be of that class or getRoot throws
     * ClassCastException.
     */
    public DialogCouponBinding(ViewGroup viewGroup, View view, View view2, TextView textView, int i) {
        this.variant = i;
        this.rootLayout = viewGroup;
        this.bottomView = view;
        this.titleText = view2;
        this.topView = textView;
    }

    /**
     * titleText receives the CardView, bottomView the ImageView and topView the third TextView.
     */
    public DialogCouponBinding(LinearLayout linearLayout, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.titleText = cardView;
        this.bottomView = imageView;
        this.topView = textView3;
    }

    @Override
    public View getRoot() {
        ViewGroup rootLayout;
        if (this.variant != 0) {
            rootLayout = (LinearLayout)this.rootLayout;
        }
        else {
            rootLayout = (CoordinatorLayout)this.rootLayout;
        }
        return rootLayout;
    }
}
