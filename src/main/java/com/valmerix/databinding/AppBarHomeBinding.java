package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

public final class AppBarHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvConnectivity;
    public final View offlineBanner;
    public final CardView cardDetails;
    public final View offerBanner;
    public final ViewPager viewPager;

    public AppBarHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvConnectivity = (TextView) c.o(R.id.tvConnectivity, rootView);
        this.offlineBanner = (View) c.o(R.id.offlineBanner, rootView);
        this.cardDetails = (CardView) c.o(R.id.cardDetails, rootView);
        this.offerBanner = (View) c.o(R.id.offerBanner, rootView);
        this.viewPager = (ViewPager) c.o(R.id.viewPager, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
