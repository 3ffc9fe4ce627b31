package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class RewardBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View root;
    public final CardView rewardCard;
    public final TextView tvCouponCode;
    public final TextView tvRewardLabel;
    public final TextView tvRewardText;

    private RewardBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.rewardCard = (CardView) c.o(R.id.rewardCard, rootView);
        this.tvCouponCode = (TextView) c.o(R.id.tvCouponCode, rootView);
        this.tvRewardLabel = (TextView) c.o(R.id.tvRewardLabel, rootView);
        this.tvRewardText = (TextView) c.o(R.id.tvRewardText, rootView);
    }

    public static RewardBannerBinding bind(View rootView) {
        return new RewardBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
