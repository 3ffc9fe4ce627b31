package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

public final class ItemViewFeaturedContentBinding implements ViewBinding {
    public final CardView rootView;
    public final RoundedImageView secondView;
    public final TextView thirdView;
    public final CardView firstView;

    public ItemViewFeaturedContentBinding(CardView rootView, View p1, View p2, View p3) {
        this.rootView = rootView;
        this.secondView = (RoundedImageView) c.o(R.id.secondView, rootView);
        this.thirdView = (TextView) c.o(R.id.thirdView, rootView);
        this.firstView = (CardView) c.o(R.id.firstView, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
