/*
 * Holds a CardView root and seven caller-supplied children. The constructor casts the seven View
 * arguments in order to two LinearLayouts and five TextViews, so a view of the wrong type throws
 * ClassCastException at construction, while null arguments pass through as null fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PackageDetailBinding implements ViewBinding {
    public final CardView rootView;
    public final LinearLayout llLayout1;
    public final LinearLayout llLayout2;
    public final TextView tvLearn;
    public final TextView tvPractice;
    public final TextView tvPractice1;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public PackageDetailBinding(CardView rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7) {
        this.rootView = rootView;
        this.llLayout1 = (LinearLayout) p1;
        this.llLayout2 = (LinearLayout) p2;
        this.tvLearn = (TextView) p3;
        this.tvPractice = (TextView) p4;
        this.tvPractice1 = (TextView) p5;
        this.tvSubTitle = (TextView) p6;
        this.tvTitle = (TextView) p7;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
