/*
 * Wraps an inflated list row of a card with an image and four text views, exposing each view as a
 * typed final field with the row's LinearLayout as its root.
 */
package com.valmerix.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUnattemptedChildBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivTest;
    public final CardView mCardView;
    public final TextView tvQuizTitle, tvTotalQuestion, tvTotalTime, tvUnlock;

    /**
     * Casts the six views by position, so callers must pass them in field order; a view of another
     * type throws ClassCastException here.
     */
    public ItemUnattemptedChildBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6) {
        this.rootView = rootView;
        this.ivTest = (ImageView) p1;
        this.mCardView = (CardView) p2;
        this.tvQuizTitle = (TextView) p3;
        this.tvTotalQuestion = (TextView) p4;
        this.tvTotalTime = (TextView) p5;
        this.tvUnlock = (TextView) p6;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
