package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class OfferBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvOfferEndsIn;

    private OfferBannerBinding(LinearLayout rootView, TextView tvOfferEndsIn) {
        this.rootView = rootView;
        this.tvOfferEndsIn = tvOfferEndsIn;
    }

    public static OfferBannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvOfferEndsIn;
            TextView tvOfferEndsIn = (TextView) c.o(id, rootView);
            if (tvOfferEndsIn == null) {
                break missingId;
            }
            return new OfferBannerBinding((LinearLayout) rootView, tvOfferEndsIn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
