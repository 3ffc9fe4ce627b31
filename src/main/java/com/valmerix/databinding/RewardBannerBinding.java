/*
 * Binds a reward banner layout by looking up a card and three text views under a LinearLayout root
 * when created through bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class RewardBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Refers to the same object as rootView, typed as a plain View.
     */
    public final View root;
    public final CardView rewardCard;
    public final TextView tvCouponCode;
    public final TextView tvRewardLabel;
    public final TextView tvRewardText;

    /**
     * Each lookup returns null when its ID is absent, and the cast keeps that null, so any of the
     * four child fields may be null. A view found with the wrong type throws ClassCastException
     * instead.
     */
    private RewardBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.rewardCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.rewardCard);
        this.tvCouponCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCouponCode);
        this.tvRewardLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRewardLabel);
        this.tvRewardText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRewardText);
    }

    public static RewardBannerBinding bind(View rootView) {
        return new RewardBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
