package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LlCardRazorPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardPaymentLayout;
    public final TextView tvExpiryDate;

    private LlCardRazorPayBinding(LinearLayout rootView, CardView cardPaymentLayout, TextView tvExpiryDate) {
        this.rootView = rootView;
        this.cardPaymentLayout = cardPaymentLayout;
        this.tvExpiryDate = tvExpiryDate;
    }

    public static LlCardRazorPayBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardPaymentLayout;
            CardView cardPaymentLayout = (CardView) c.o(id, rootView);
            if (cardPaymentLayout == null) {
                break missingId;
            }
            id = R.id.tvExpiryDate;
            TextView tvExpiryDate = (TextView) c.o(id, rootView);
            if (tvExpiryDate == null) {
                break missingId;
            }
            return new LlCardRazorPayBinding((LinearLayout) rootView, cardPaymentLayout, tvExpiryDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
