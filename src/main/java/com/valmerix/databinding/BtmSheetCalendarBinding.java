package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

public final class BtmSheetCalendarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbDay1;
    public final CheckBox cbEveryday;
    public final LottieAnimationView lottieAnimation;
    public final CheckBox cbDay5;

    public BtmSheetCalendarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cbDay1 = (CheckBox) c.o(R.id.cbDay1, rootView);
        this.cbEveryday = (CheckBox) c.o(R.id.cbEveryday, rootView);
        this.lottieAnimation = (LottieAnimationView) c.o(R.id.lottieAnimation, rootView);
        this.cbDay5 = (CheckBox) c.o(R.id.cbDay5, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
