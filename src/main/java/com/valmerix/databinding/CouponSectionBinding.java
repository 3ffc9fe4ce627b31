/*
 * Binds a LinearLayout and finds a RelativeLayout container and a message TextView below it by id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CouponSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout couponContainer;
    public final TextView couponMessage;

    private CouponSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.couponContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.couponContainer);
        this.couponMessage = (TextView) ViewBindings.findChildViewById(root, R.id.couponMessage);
    }

    /**
     * There is no null check here. The root is cast to LinearLayout directly, and a missing child
     * id leaves its field null rather than throwing.
     */
    public static CouponSectionBinding bind(View root) {
        return new CouponSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
