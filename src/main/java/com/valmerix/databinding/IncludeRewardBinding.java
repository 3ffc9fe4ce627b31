/*
 * Binds a reward box layout, and under variant 0 a different layout, with both sharing the
 * couponCodeView, earnView and learnEarnView slots. bind checks six children of an already
 * inflated view and builds a variant-1 binding on a CardView root. getRoot casts the stored root
 * to CardView for a nonzero variant and to RelativeLayout for 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class IncludeRewardBinding implements ViewBinding {
    // Which layout this binding was built for.
    public final int variant;
    public final ViewGroup rootLayout;
    public final View couponCodeView;
    public final View earnView;
    /**
     * Object because the constructor accepts any value here, while bind always stores a TextView;
     * callers cast before use.
     */
    public final Object learnEarnView;

    /** Variant 0 (TestCourseActivity): cvProceed, the bar shown while chapters are selected. */
    public View getSelectedActionsLayout() {
        return couponCodeView;
    }

    /**
     * Root and variant must agree with getRoot's casts, meaning a CardView for any nonzero variant
     * and a RelativeLayout for 0.
     */
    public IncludeRewardBinding(int variant, View couponCodeView, View earnView, ViewGroup viewGroup, Object learnEarnView) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.couponCodeView = couponCodeView;
        this.earnView = earnView;
        this.learnEarnView = learnEarnView;
    }

    public static IncludeRewardBinding bind(View rootView) {
        // Each id assignment comes before its lookup, so the exception names the first missing
        // child; glReward and llToday must exist as well.
        int id = ViewIds.glReward;
        Guideline glReward = ViewBindings.findChildViewById(rootView, id);
        if (glReward != null) {
            id = ViewIds.llToday;
            ConstraintLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout != null) {
                id = ViewIds.tvBoxCouponCode;
                TextView tvBoxCouponCode = ViewBindings.findChildViewById(rootView, id);
                if (tvBoxCouponCode != null) {
                    id = ViewIds.tvBoxEarn;
                    TextView tvBoxEarn = ViewBindings.findChildViewById(rootView, id);
                    if (tvBoxEarn != null) {
                        id = ViewIds.tvCouponCode;
                        TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
                        if (tvCouponCode != null) {
                            id = ViewIds.tvLearnEarn;
                            TextView tvLearnEarn = ViewBindings.findChildViewById(rootView, id);
                            if (tvLearnEarn != null) {
                                // tvBoxCouponCode becomes couponCodeView, tvBoxEarn becomes
                                // earnView and tvLearnEarn becomes learnEarnView; the root must be
                                // a CardView or the cast throws.
                                return new IncludeRewardBinding(1, tvBoxCouponCode, tvBoxEarn, (CardView) rootView, tvLearnEarn);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // For example, a binding from bind has variant 1 and is cast to CardView, while variant 0
        // is cast to RelativeLayout.
        return (this.variant != 0) ? (CardView)this.rootLayout : (RelativeLayout)this.rootLayout;
    }
}
