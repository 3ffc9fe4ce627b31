package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class CouponSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout couponContainer;
    public final TextView couponMessage;

    private CouponSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.couponContainer = (RelativeLayout) c.o(R.id.couponContainer, root);
        this.couponMessage = (TextView) c.o(R.id.couponMessage, root);
    }

    public static CouponSectionBinding bind(View root) {
        return new CouponSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
