/*
 * Caches three check boxes and a Lottie animation view of a calendar bottom sheet, resolved by id
 * from the LinearLayout root in the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
        this.cbDay1 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbDay1);
        this.cbEveryday = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbEveryday);
        // lottieAnimation is cast to LottieAnimationView, so its id must name a view of that
        // library type. Like the check boxes, it is null when its id is absent.
        this.lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAnimation);
        this.cbDay5 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbDay5);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
