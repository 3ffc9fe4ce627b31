package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LlBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvOfferBanner;
    public final ImageView ivOfferIcon;
    public final TextView tvIncludedCourses;
    public final TextView tvOfferTimer;

    private LlBannerBinding(LinearLayout rootView, CardView cvOfferBanner, ImageView ivOfferIcon, TextView tvIncludedCourses, TextView tvOfferTimer) {
        this.rootView = rootView;
        this.cvOfferBanner = cvOfferBanner;
        this.ivOfferIcon = ivOfferIcon;
        this.tvIncludedCourses = tvIncludedCourses;
        this.tvOfferTimer = tvOfferTimer;
    }

    public static LlBannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cvOfferBanner;
            CardView cvOfferBanner = (CardView) c.o(id, rootView);
            if (cvOfferBanner == null) {
                break missingId;
            }
            id = R.id.ivOfferIcon;
            ImageView ivOfferIcon = (ImageView) c.o(id, rootView);
            if (ivOfferIcon == null) {
                break missingId;
            }
            id = R.id.tvIncludedCourses;
            TextView tvIncludedCourses = (TextView) c.o(id, rootView);
            if (tvIncludedCourses == null) {
                break missingId;
            }
            id = R.id.tvOfferTimer;
            TextView tvOfferTimer = (TextView) c.o(id, rootView);
            if (tvOfferTimer == null) {
                break missingId;
            }
            return new LlBannerBinding((LinearLayout) rootView, cvOfferBanner, ivOfferIcon, tvIncludedCourses, tvOfferTimer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
