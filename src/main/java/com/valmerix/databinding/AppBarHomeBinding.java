/*
 * Caches the home app bar's connectivity text, offline and offer banners, details card and view
 * pager, resolving each by id from the LinearLayout root in the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
        // Each lookup yields null when its id is absent, and each cast throws ClassCastException
        // when the found view has another type, so the layout must match these declared types.
        this.tvConnectivity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnectivity);
        this.offlineBanner = (View) ViewBindings.findChildViewById(rootView, R.id.offlineBanner);
        this.cardDetails = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardDetails);
        this.offerBanner = (View) ViewBindings.findChildViewById(rootView, R.id.offerBanner);
        this.viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
