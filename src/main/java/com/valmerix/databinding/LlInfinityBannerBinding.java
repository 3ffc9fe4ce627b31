package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LlInfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvBanner;
    public final ImageView ivBanner;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private LlInfinityBannerBinding(LinearLayout rootView, CardView cvBanner, ImageView ivBanner, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.cvBanner = cvBanner;
        this.ivBanner = ivBanner;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static LlInfinityBannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cvBanner;
            CardView cvBanner = (CardView) c.o(id, rootView);
            if (cvBanner == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = (ImageView) c.o(id, rootView);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) c.o(id, rootView);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) c.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            return new LlInfinityBannerBinding((LinearLayout) rootView, cvBanner, ivBanner, tvSubtitle, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
