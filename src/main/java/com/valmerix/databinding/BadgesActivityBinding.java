/*
 * Holds the views of a badges screen as final fields: LinearLayout and RelativeLayout rows, count
 * and title texts, and plain View markers. The constructor takes all 29 views already found and
 * stores each one, and nothing is looked up here. getRoot returns the outer LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class BadgesActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The v-prefixed fields are typed only as View, so callers must cast them before using any
     * subclass methods.
     */
    public final View v100prgrssTest;
    public final View v50prgrssTest;
    /**
     * lrDocadge and lrTestsbadge are RelativeLayouts, while the other lr fields are LinearLayouts.
     * Giving a field a view of another type means changing both its declared type and the matching
     * constructor parameter.
     */
    public final RelativeLayout lrDocadge;
    public final RelativeLayout lrTestsbadge;
    public final TextView tvDocCount1;
    public final TextView tvDocCount2;
    public final TextView tvTestCount1;
    public final TextView tvTestCount2;
    public final View v100prgrssDoc;
    public final View v10prgresDoc;
    public final View v10prgrssTest;
    public final View v50prgrssDoc;
    public final TextView tvltsachvmntTitle;
    public final TextView tx3X;
    public final TextView tx5X;
    public final TextView tx7X;
    public final View v3x;
    public final View v5x;
    public final View v7x;
    public final LinearLayout lr100DocsPrgrsbadge;
    public final LinearLayout lr100TestsPrgrsbadge;
    public final LinearLayout lr10DocsPrgrsbadge;
    public final LinearLayout lr10TestsPrgrsbadge;
    public final LinearLayout lr3x;
    public final LinearLayout lr50DocsPrgrsbadge;
    public final LinearLayout lr50TestsPrgrsbadge;
    public final LinearLayout lr5x;
    public final LinearLayout lr7x;

    /**
     * After rootView, the parameters come grouped by type (LinearLayouts, RelativeLayouts,
     * TextViews, Views) and alphabetical within each group, which differs from the field order
     * above. Because many arguments share a type, swapping two of them still compiles but wires
     * the wrong view to a field; for example, exchanging tx3X and tx5X would put each label under
     * the other name. Call sites must therefore follow this exact order.
     */
    public BadgesActivityBinding(LinearLayout rootView, LinearLayout lr100DocsPrgrsbadge, LinearLayout lr100TestsPrgrsbadge, LinearLayout lr10DocsPrgrsbadge, LinearLayout lr10TestsPrgrsbadge, LinearLayout lr3x, LinearLayout lr50DocsPrgrsbadge, LinearLayout lr50TestsPrgrsbadge, LinearLayout lr5x, LinearLayout lr7x, RelativeLayout lrDocadge, RelativeLayout lrTestsbadge, TextView tvDocCount1, TextView tvDocCount2, TextView tvTestCount1, TextView tvTestCount2, TextView tvltsachvmntTitle, TextView tx3X, TextView tx5X, TextView tx7X, View v100prgrssDoc, View v100prgrssTest, View v10prgresDoc, View v10prgrssTest, View v3x, View v50prgrssDoc, View v50prgrssTest, View v5x, View v7x) {
        this.rootView = rootView;
        this.lr100DocsPrgrsbadge = lr100DocsPrgrsbadge;
        this.lr100TestsPrgrsbadge = lr100TestsPrgrsbadge;
        this.lr10DocsPrgrsbadge = lr10DocsPrgrsbadge;
        this.lr10TestsPrgrsbadge = lr10TestsPrgrsbadge;
        this.lr3x = lr3x;
        this.lr50DocsPrgrsbadge = lr50DocsPrgrsbadge;
        this.lr50TestsPrgrsbadge = lr50TestsPrgrsbadge;
        this.lr5x = lr5x;
        this.lr7x = lr7x;
        this.lrDocadge = lrDocadge;
        this.lrTestsbadge = lrTestsbadge;
        this.tvDocCount1 = tvDocCount1;
        this.tvDocCount2 = tvDocCount2;
        this.tvTestCount1 = tvTestCount1;
        this.tvTestCount2 = tvTestCount2;
        this.tvltsachvmntTitle = tvltsachvmntTitle;
        this.tx3X = tx3X;
        this.tx5X = tx5X;
        this.tx7X = tx7X;
        this.v100prgrssDoc = v100prgrssDoc;
        this.v100prgrssTest = v100prgrssTest;
        this.v10prgresDoc = v10prgresDoc;
        this.v10prgrssTest = v10prgrssTest;
        this.v3x = v3x;
        this.v50prgrssDoc = v50prgrssDoc;
        this.v50prgrssTest = v50prgrssTest;
        this.v5x = v5x;
        this.v7x = v7x;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
