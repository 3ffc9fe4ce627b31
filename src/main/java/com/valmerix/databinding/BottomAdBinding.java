package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BottomAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivCloseBottomAd;
    public final LinearLayout llBottomAdAction;
    public final RelativeLayout rlBottomAd;
    public final TextView tvBottomAdText;

    private BottomAdBinding(LinearLayout rootView, ImageView ivCloseBottomAd, LinearLayout llBottomAdAction, RelativeLayout rlBottomAd, TextView tvBottomAdText) {
        this.rootView = rootView;
        this.ivCloseBottomAd = ivCloseBottomAd;
        this.llBottomAdAction = llBottomAdAction;
        this.rlBottomAd = rlBottomAd;
        this.tvBottomAdText = tvBottomAdText;
    }

    public static BottomAdBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivCloseBottomAd;
            ImageView ivCloseBottomAd = (ImageView) c.o(id, rootView);
            if (ivCloseBottomAd == null) {
                break missingId;
            }
            id = R.id.llBottomAdAction;
            LinearLayout llBottomAdAction = (LinearLayout) c.o(id, rootView);
            if (llBottomAdAction == null) {
                break missingId;
            }
            id = R.id.rlBottomAd;
            RelativeLayout rlBottomAd = (RelativeLayout) c.o(id, rootView);
            if (rlBottomAd == null) {
                break missingId;
            }
            id = R.id.tvBottomAdText;
            TextView tvBottomAdText = (TextView) c.o(id, rootView);
            if (tvBottomAdText == null) {
                break missingId;
            }
            return new BottomAdBinding((LinearLayout) rootView, ivCloseBottomAd, llBottomAdAction, rlBottomAd, tvBottomAdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
