package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class EmoneyBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View root;
    public final CardView emoneyCard;
    public final TextView tvEmoneyAmount;

    private EmoneyBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.emoneyCard = (CardView) c.o(R.id.emoneyCard, rootView);
        this.tvEmoneyAmount = (TextView) c.o(R.id.tvEmoneyAmount, rootView);
    }

    public static EmoneyBannerBinding bind(View rootView) {
        return new EmoneyBannerBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
