/*
 * Binds one plan row of a plans popup, rooted in a LinearLayout, with its check and badge images,
 * the plan container, and the price and message texts.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ItemViewMoreplansPopupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View secondView;
    public final ImageView ivCheckPlan;
    public final ImageView ivPlanBestValue;
    public final LinearLayout llPlan;
    public final TextView tvPlanCostPrice;
    public final TextView tvPlanMessage;
    public final TextView tvPlanPerMonth;
    public final TextView tvPlanPrice;
    public final TextView tvPlanShortMessage;
    public final TextView tvPopular;

    /**
     * The nine views are cast in order from p1 to p9, so a caller who passes them out of field
     * order gets a ClassCastException at the first mismatched type.
     */
    public ItemViewMoreplansPopupBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9) {
        this.rootView = rootView;
        this.ivCheckPlan = (ImageView) p1;
        this.ivPlanBestValue = (ImageView) p2;
        this.llPlan = (LinearLayout) p3;
        this.tvPlanCostPrice = (TextView) p4;
        this.tvPlanMessage = (TextView) p5;
        this.tvPlanPerMonth = (TextView) p6;
        this.tvPlanPrice = (TextView) p7;
        this.tvPlanShortMessage = (TextView) p8;
        this.tvPopular = (TextView) p9;
        // Looked up by id among the root's descendants rather than passed in, so secondView is
        // null when the layout has no such child.
        this.secondView = (View) ViewBindings.findChildViewById(rootView, R.id.secondView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
