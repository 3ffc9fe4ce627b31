/*
 * Binds a bottom sheet holding a list, a title, coupon and money discount rows, a header, a
 * progress view and a nested price details layout. Callers either inflate it, which creates the
 * view tree and then calls bind, or call bind on a tree that already exists. bind checks every
 * view in a fixed order and builds the nested binding for the included price details. It then
 * assembles the instance through the private constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutFilterResyclervBottomsheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView lvList;
    public final TextView tvTitle;
    public final TextView couponOffText;
    public final LinearLayout packageLayout;
    public final TextView valmerixMoneyOffText;
    public final RecyclerView removeCouponText;
    public final LinearLayout valmerixMoneyLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout couponDiscountLayout;
    public final View progressBar;
    /**
     * A nested binding for the included price details view, built by ExploreCardBinding.bind
     * rather than held as a raw view.
     */
    public final ExploreCardBinding priceDetails;

    private LayoutFilterResyclervBottomsheetBinding(LinearLayout rootView, RecyclerView lvList, TextView tvTitle, TextView couponOffText, LinearLayout packageLayout, TextView valmerixMoneyOffText, RecyclerView removeCouponText, LinearLayout valmerixMoneyLayout, LinearLayout headerLayout, LinearLayout couponDiscountLayout, View progressBar, ExploreCardBinding priceDetails) {
        this.rootView = rootView;
        this.lvList = lvList;
        this.tvTitle = tvTitle;
        this.couponOffText = couponOffText;
        this.packageLayout = packageLayout;
        this.valmerixMoneyOffText = valmerixMoneyOffText;
        this.removeCouponText = removeCouponText;
        this.valmerixMoneyLayout = valmerixMoneyLayout;
        this.headerLayout = headerLayout;
        this.couponDiscountLayout = couponDiscountLayout;
        this.progressBar = progressBar;
        this.priceDetails = priceDetails;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent until the
     * caller adds it.
     */
    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false and the root is added afterward, so bind
     * receives the inflated layout's own root rather than the parent. Passing attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent even when not attaching lets the inflater build layout parameters for
        // the root from it.
        View root = inflater.inflate(R.layout.layout_filter_resyclerv_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups among the root's descendants, each setting id first so that a failed
     * check breaks out with the missing view's id. The first absent view in this order is the one
     * named in the NullPointerException. For example, with lvList and tvTitle present but
     * couponOffText absent, the message names R.id.couponOffText.
     */
    public static LayoutFilterResyclervBottomsheetBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.lvList;
            RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.couponOffText;
            TextView couponOffText = ViewBindings.findChildViewById(rootView, id);
            if (couponOffText == null) {
                break missingId;
            }
            id = R.id.packageLayout;
            LinearLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
            if (packageLayout == null) {
                break missingId;
            }
            id = R.id.valmerixMoneyOffText;
            TextView valmerixMoneyOffText = ViewBindings.findChildViewById(rootView, id);
            if (valmerixMoneyOffText == null) {
                break missingId;
            }
            id = R.id.removeCouponText;
            RecyclerView removeCouponText = ViewBindings.findChildViewById(rootView, id);
            if (removeCouponText == null) {
                break missingId;
            }
            id = R.id.valmerixMoneyLayout;
            LinearLayout valmerixMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (valmerixMoneyLayout == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.couponDiscountLayout;
            LinearLayout couponDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountLayout == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The included view is only checked for presence here. Any exception from the nested
            // bind propagates before this instance is constructed.
            id = R.id.priceDetails;
            View priceDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailsView == null) {
                break missingId;
            }
            ExploreCardBinding priceDetails = ExploreCardBinding.bind(priceDetailsView);
            // The cast of the root to LinearLayout throws ClassCastException for any other root
            // type, and only after all lookups succeed.
            return new LayoutFilterResyclervBottomsheetBinding((LinearLayout) rootView, lvList, tvTitle, couponOffText, packageLayout, valmerixMoneyOffText, removeCouponText, valmerixMoneyLayout, headerLayout, couponDiscountLayout, progressBar, priceDetails);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
