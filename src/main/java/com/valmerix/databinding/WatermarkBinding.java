package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class WatermarkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvClaimOffer;
    public final TextView tvOfferMessage;
    public final TextView tvOfferTitle;

    private WatermarkBinding(LinearLayout rootView, TextView tvClaimOffer, TextView tvOfferMessage, TextView tvOfferTitle) {
        this.rootView = rootView;
        this.tvClaimOffer = tvClaimOffer;
        this.tvOfferMessage = tvOfferMessage;
        this.tvOfferTitle = tvOfferTitle;
    }

    public static WatermarkBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvClaimOffer;
            TextView tvClaimOffer = (TextView) c.o(id, rootView);
            if (tvClaimOffer == null) {
                break missingId;
            }
            id = R.id.tvOfferMessage;
            TextView tvOfferMessage = (TextView) c.o(id, rootView);
            if (tvOfferMessage == null) {
                break missingId;
            }
            id = R.id.tvOfferTitle;
            TextView tvOfferTitle = (TextView) c.o(id, rootView);
            if (tvOfferTitle == null) {
                break missingId;
            }
            return new WatermarkBinding((LinearLayout) rootView, tvClaimOffer, tvOfferMessage, tvOfferTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
