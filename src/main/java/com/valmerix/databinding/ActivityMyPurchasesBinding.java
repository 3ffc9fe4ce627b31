/*
 * Holds the views of a purchases screen rooted at a NestedScrollView. Most fields take constructor
 * arguments directly. Five fields are second names for views already held: root for the scroll
 * view, progressBar for the progress wheel, tvViewMore for the view-all text, purchasesLayout for
 * the third argument, and rvPurchases for a list found by the ID rvBuyTogether.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.util.ProgressWheel;

public final class ActivityMyPurchasesBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ProgressWheel progressWheel;
    public final TextView tvViewallBuyTogether;
    public final LinearLayout llMainLayout;
    public final LinearLayout lrShimmer;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvExtend;
    public final TextView tvPlaceholder;
    public final TextView tvPurchaseStatement;
    public final TextView tvRenewNow;
    public final View root;
    public final ProgressWheel progressBar;
    public final View purchasesLayout;
    public final androidx.recyclerview.widget.RecyclerView rvPurchases;
    public final TextView tvViewMore;

    public ActivityMyPurchasesBinding(NestedScrollView rootView, View p1, View p2, LinearLayout llMainLayout, LinearLayout lrShimmer, ProgressWheel progressWheel, RelativeLayout rlPlaceholder, View p7, TextView tvExtend, TextView tvPlaceholder, TextView tvPurchaseStatement, TextView tvRenewNow, TextView tvViewallBuyTogether) {
        this.rootView = rootView;
        this.llMainLayout = llMainLayout;
        this.lrShimmer = lrShimmer;
        this.progressWheel = progressWheel;
        this.rlPlaceholder = rlPlaceholder;
        this.tvExtend = tvExtend;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPurchaseStatement = tvPurchaseStatement;
        this.tvRenewNow = tvRenewNow;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.root = rootView;
        this.progressBar = progressWheel;
        this.purchasesLayout = p2;
        // findViewById checks the root and all its descendants and returns null if no view has
        // this ID, so rvPurchases may be null. The generic result is cast to RecyclerView at this
        // assignment, so a view of another type fails here with ClassCastException.
        this.rvPurchases = rootView.findViewById(com.valmerix.R.id.rvBuyTogether);
        this.tvViewMore = tvViewallBuyTogether;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
